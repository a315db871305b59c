/*
 * Builds a skin pack from skin images that are already waiting in a folder named after the pack
 * id, under the app's external downloads directory. It writes manifest.json, two language files
 * and skins.json into that folder, archives the folder, deletes it, and publishes a content URI
 * for the archive on the shared resultSink. The input keys "id", "tag" and "size" set the pack
 * naming and how many skin_N.png files are looked for. The images must be placed before the work
 * runs, because the folder is consumed and removed on success.
 */
package mini.tools.dailyskins.data.worker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import events.EventStream;

import skintools.PackArchiver;
import skintools.SkinBitmaps;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.Locale;
import java.util.UUID;

public class MakeSkinPack extends Worker {
    /**
     * Shared by every run; listeners receive pairs of the archive's content URI and the numeric
     * pack id.
     */
    public static final EventStream<Pair<Uri, Integer>> resultSink = new EventStream<>();

    public MakeSkinPack(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    /**
     * Deletes depth first and stops at the first file or subfolder that cannot be removed,
     * returning false and leaving the rest in place; an empty folder goes straight to the final
     * delete.
     */
    public static boolean deleteRecursively(File directoryToBeDeleted) {
        File[] allContents = directoryToBeDeleted.listFiles();
        if (null != allContents && allContents.length > 0) {
            for (File file : allContents) {
                if (file.isDirectory()) {
                    if (!deleteRecursively(file))
                        return false;
                } else {
                    if (!file.delete())
                        return false;
                }
            }
        }
        return directoryToBeDeleted.delete();
    }

    @NonNull
    @Override
    public final Result doWork() {

        String id = getInputData().getString("id");
        String name = getInputData().getString("tag");
        // A missing "size" gives 0, so no skin entries are written and the skins array stays
        // empty.
        int count = getInputData().getInt("size", 0);

        StringBuilder skins = new StringBuilder();

        // mkdir creates only this one level, so the downloads directory above it must already
        // exist.
        File mcpack = new File(getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                id + "_pack"
        );

        if (!mcpack.exists()) {
            mcpack.mkdir();
        }

        //writing manifest.json
        String manifest = "{\n" +
                "    \"format_version\": 1,\n" +
                "    \"header\": {\n" +
                "        \"description\":  \"" + id + "\",\n" +
                "        \"name\": \"" + name + " " + id + "\",\n" +
                "        \"uuid\": \"" + UUID.randomUUID().toString() + "\",\n" +
                "            \"version\": [\n" +
                "1,\n" +
                " 0,\n" +
                " 0\n" +
                "]\n" +
                "    },\n" +
                "    \"modules\": [\n" +
                "        {\n" +
                "        \"description\":  \"" + id + "\",\n" +
                "            \"type\": \"skin_pack\",\n" +
                "        \"uuid\": \"" + UUID.randomUUID().toString() + "\",\n" +
                "            \"version\": [\n" +
                "1,\n" +
                " 0,\n" +
                " 0\n" +
                "]" +
                "}" +
                "]" +
                "}";
        // A failed write is only printed; the work carries on and can still report success with
        // the manifest missing or partly written.
        try {
            File file = new File(mcpack, "manifest.json");
            file.createNewFile();
            Writer out = new FileWriter(file);
            out.append(manifest);
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        //writing texts
        File textDir = new File(mcpack, "texts");
        textDir.mkdirs();
        StringBuilder skin_names = new StringBuilder();
        // With id "42" and count 2 this writes "skin.42.skin0=42 skin 1" and "skin.42.skin1=42
        // skin 2", then "skinpack.42=<name>: 42"; the keys skin0 and skin1 match the
        // localization_name values in skins.json.
        for (int i = 0; i < count; i++) {
            skin_names.append("skin.").append(id).append(".skin").append(i).append("=").append(id).append(" skin ").append(i + 1).append("\n");
        }
        skin_names.append("skinpack.").append(id).append("=").append(name).append(": ").append(id).append("");

        try {
            // The same text goes to the device-locale file and to en_US.lang; on an en_US device
            // both writes target one file.
            File file = new File(textDir, Locale.getDefault().getLanguage() + "_" + Locale.getDefault().getCountry() + ".lang");
            file.createNewFile();
            Writer out = new FileWriter(file);
            out.append(skin_names);
            out.flush();
            out.close();

            file = new File(textDir, "en_US.lang");
            file.createNewFile();
            out = new FileWriter(file);
            out.append(skin_names);
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        //writing skins.json
        for (int i = 0; i < count; i++) {
            // A skin_i.png that is missing or cannot be decoded gives null and is skipped, so no
            // entry is written for that index.
            Bitmap bmp = BitmapFactory.decodeFile(new File(mcpack, "skin_" + i + ".png").getPath());
            if (bmp != null) {
                // The modern-format bitmap is used only for the model check below and is not
                // written back to disk.
                if (SkinBitmaps.isLegacyFormat(bmp)) {
                    bmp = SkinBitmaps.toModernFormat(bmp);
                }
                // The last entry gets no trailing comma so the skins array stays valid JSON; every
                // earlier entry ends with one, taken off below if no later entry follows.
                if (i == count - 1) {
                    // Classic-model skins map to geometry.humanoid.custom, all others to
                    // geometry.humanoid.customSlim.
                    if (SkinBitmaps.isClassicModel(bmp)) {
                        skins.append("\t{\n" +
                                "      \"localization_name\": \"skin" + i + "\",\n" +
                                "      \"geometry\": \"geometry.humanoid.custom\",\n" +
                                "      \"texture\": \"skin_" + i + ".png\",\n" +
                                "      \"type\": \"free\"\n" +
                                "    }\n");
                    } else {
                        skins.append("\t{\n" +
                                "      \"localization_name\": \"skin" + i + "\",\n" +
                                "      \"geometry\": \"geometry.humanoid.customSlim\",\n" +
                                "      \"texture\": \"skin_" + i + ".png\",\n" +
                                "      \"type\": \"free\"\n" +
                                "    }\n");
                    }
                } else {
                    if (SkinBitmaps.isClassicModel(bmp)) {
                        skins.append("\t{\n" +
                                "      \"localization_name\": \"skin" + i + "\",\n" +
                                "      \"geometry\": \"geometry.humanoid.custom\",\n" +
                                "      \"texture\": \"skin_" + i + ".png\",\n" +
                                "      \"type\": \"free\"\n" +
                                "    },\n");
                    } else {
                        skins.append("\t{\n" +
                                "      \"localization_name\": \"skin" + i + "\",\n" +
                                "      \"geometry\": \"geometry.humanoid.customSlim\",\n" +
                                "      \"texture\": \"skin_" + i + ".png\",\n" +
                                "      \"type\": \"free\"\n" +
                                "    },\n");
                    }
                }
            }
        }
        // When the last files could not be read, the last entry written still ends with a comma.
        if (skins.toString().endsWith("},\n")) skins.deleteCharAt(skins.length() - 2);
        // Textures are referenced by bare file name, so skins.json and the images must sit
        // together at the pack root.
        String skins_json = "{\n" +
                "  \"geometry\": \"skinpacks/skins.json\",\n" +
                "  \"skins\": [\n" +
                skins +
                "  ],\n" +
                "  \"serialize_name\": \"" + name + " " + id + " Skins\",\n" +
                "  \"localization_name\": \"" + id + "\"\n" +
                "}";

        try {
            File file = new File(mcpack, "skins.json");
            file.createNewFile();
            Writer out = new FileWriter(file);
            out.append(skins_json);
            out.flush();
            out.close();

            // The authority string must match the FileProvider declared for the app, or no URI can
            // be built for the archive.
            Uri uri = FileProvider.getUriForFile(getApplicationContext(),
                    "com.example.dailyskinsformcpe.provider",
                    PackArchiver.archive(mcpack));
            // The result is ignored; after this the source images are gone, so a rerun for the
            // same id needs them placed again.
            deleteRecursively(mcpack);
            // The id is parsed as an int here, so "id" must be decimal digits; listeners are told
            // before the worker returns success.
            resultSink.emit(new Pair<>(uri, Integer.parseInt(id)));
            return new Result.Success();
        } catch (IOException e) {
            e.printStackTrace();
            // Failure is reported only when writing skins.json or archiving throws an IOException;
            // earlier write errors do not reach this path.
            return new Result.Failure();
        }
    }
}
