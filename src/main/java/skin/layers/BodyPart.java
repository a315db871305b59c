/*
 * Maps each body part to six FaceLayout values fixed when the enum class loads, in a plain set and
 * a set suffixed 128. Every constant calls one static factory six times with arguments 1 through
 * 6, and the constructor keeps the results as an array in that order. Each constant uses its own
 * factory. Changing one part's layouts therefore means changing that constant's factory or its
 * calls, without touching the others.
 */
package skin.layers;

import app.cubemap.CubeMapHelper;
import app.cubemap.CubeMapUtils;
import faces.FaceLayout;

import arms.ArmLayer;
import sleeves.SleeveLayer;
import overlays.LegOverlay;

import androidx.appcompat.widget.l_2;
import androidx.appcompat.widget.w1_2;
import androidx.fragment.app.m_2;
import androidx.fragment.app.v_2;
import androidx.recyclerview.widget.f_2;

import com.applovin.exoplayer2.common.base.e_2;
import com.applovin.impl.gu;

/**
 * The twelve plain constants come first and the twelve 128 ones follow in the same part order. A
 * part's 128 counterpart therefore sits twelve ordinals later, e.g., HEAD is 0 and HEAD128 is 12.
 */
public enum BodyPart {
     /**
      * Argument k lands at layers[k - 1], e.g., HEAD.layers[2] holds l_2.a(3); reordering the
      * calls reorders the array.
      */
     HEAD(l_2.a(1), l_2.a(2),
            l_2.a(3), l_2.a(4),
            l_2.a(5), l_2.a(6)),

     HAT(e_2.a(1), e_2.a(2),
            e_2.a(3), e_2.a(4),
            e_2.a(5), e_2.a(6)),

     BODY(v_2.a(1), v_2.a(2),
            v_2.a(3), v_2.a(4),
            v_2.a(5), v_2.a(6)),

     JACKET(w1_2.a(1), w1_2.a(2),
            w1_2.a(3), w1_2.a(4),
            w1_2.a(5), w1_2.a(6)),

     LEFT_ARM(CubeMapHelper.buildFaceSpec(1), CubeMapHelper.buildFaceSpec(2),
             CubeMapHelper.buildFaceSpec(3), CubeMapHelper.buildFaceSpec(4),
             CubeMapHelper.buildFaceSpec(5), CubeMapHelper.buildFaceSpec(6)),

     RIGHT_ARM(gu.b(1), gu.b(2),
             gu.b(3), gu.b(4),
             gu.b(5), gu.b(6)),

     LEFT_SLEEVE(androidx.appcompat.app.v_2.b(1), androidx.appcompat.app.v_2.b(2),
             androidx.appcompat.app.v_2.b(3), androidx.appcompat.app.v_2.b(4),
             androidx.appcompat.app.v_2.b(5), androidx.appcompat.app.v_2.b(6)),
     RIGHT_SLEEVE(ArmLayer.buildSleeveFace(1), ArmLayer.buildSleeveFace(2),
             ArmLayer.buildSleeveFace(3), ArmLayer.buildSleeveFace(4),
             ArmLayer.buildSleeveFace(5), ArmLayer.buildSleeveFace(6)),
     LEFT_LEG(m_2.a(1), m_2.a(2),
             m_2.a(3), m_2.a(4),
             m_2.a(5), m_2.a(6)),
     RIGHT_LEG(CubeMapUtils.buildFaceLayoutAlt(1), CubeMapUtils.buildFaceLayoutAlt(2),
             CubeMapUtils.buildFaceLayoutAlt(3), CubeMapUtils.buildFaceLayoutAlt(4),
             CubeMapUtils.buildFaceLayoutAlt(5), CubeMapUtils.buildFaceLayoutAlt(6)),
     LEFT_LEG_OVERLAY(SleeveLayer.buildLegOverlayFace(1), SleeveLayer.buildLegOverlayFace(2),
             SleeveLayer.buildLegOverlayFace(3), SleeveLayer.buildLegOverlayFace(4),
             SleeveLayer.buildLegOverlayFace(5), SleeveLayer.buildLegOverlayFace(6)),
     RIGHT_LEG_OVERLAY(f_2.c(1), f_2.c(2),
             f_2.c(3), f_2.c(4),
             f_2.c(5), f_2.c(6)),

     /**
      * The 128 set repeats the parts above with different factories, so each part's two variants
      * are built independently of each other.
      */
     HEAD128(f_2.b(1), f_2.b(2),
             f_2.b(3), f_2.b(4),
             f_2.b(5), f_2.b(6)),

     HAT128(gu.a(1), gu.a(2),
             gu.a(3), gu.a(4),
             gu.a(5), gu.a(6)),

     BODY128(androidx.appcompat.app.v_2.a(1), androidx.appcompat.app.v_2.a(2),
             androidx.appcompat.app.v_2.a(3), androidx.appcompat.app.v_2.a(4),
             androidx.appcompat.app.v_2.a(5), androidx.appcompat.app.v_2.a(6)),

     JACKET128(CubeMapUtils.buildFaceLayout(1), CubeMapUtils.buildFaceLayout(2),
             CubeMapUtils.buildFaceLayout(3), CubeMapUtils.buildFaceLayout(4),
             CubeMapUtils.buildFaceLayout(5), CubeMapUtils.buildFaceLayout(6)),
     LEFT_ARM128(ArmLayer.buildArmFace(1), ArmLayer.buildArmFace(2),
             ArmLayer.buildArmFace(3), ArmLayer.buildArmFace(4),
             ArmLayer.buildArmFace(5), ArmLayer.buildArmFace(6)),
     RIGHT_ARM128(l_2.b(1), l_2.b(2),
             l_2.b(3), l_2.b(4),
             l_2.b(5), l_2.b(6)),
     LEFT_SLEEVE128(e_2.b(1), e_2.b(2),
             e_2.b(3), e_2.b(4),
             e_2.b(5), e_2.b(6)),
     RIGHT_SLEEVE128(SleeveLayer.buildSleeveFace(1), SleeveLayer.buildSleeveFace(2),
             SleeveLayer.buildSleeveFace(3), SleeveLayer.buildSleeveFace(4),
             SleeveLayer.buildSleeveFace(5), SleeveLayer.buildSleeveFace(6)),
     LEFT_LEG128(v_2.b(1), v_2.b(2),
             v_2.b(3), v_2.b(4),
             v_2.b(5), v_2.b(6)),

     RIGHT_LEG128(CubeMapHelper.buildFaceSpecOther(1), CubeMapHelper.buildFaceSpecOther(2),
             CubeMapHelper.buildFaceSpecOther(3), CubeMapHelper.buildFaceSpecOther(4),
             CubeMapHelper.buildFaceSpecOther(5), CubeMapHelper.buildFaceSpecOther(6)),
     LEFT_LEG_OVERLAY128(LegOverlay.buildLegOverlayFace(1), LegOverlay.buildLegOverlayFace(2),
             LegOverlay.buildLegOverlayFace(3), LegOverlay.buildLegOverlayFace(4),
             LegOverlay.buildLegOverlayFace(5), LegOverlay.buildLegOverlayFace(6)),
     RIGHT_LEG_OVERLAY128(w1_2.b(1), w1_2.b(2),
             w1_2.b(3), w1_2.b(4),
             w1_2.b(5), w1_2.b(6));

    /**
     * Holds six entries for every constant. The array is the one the constructor received, shared
     * by all readers of the constant, so writing into it changes the layout everyone sees.
     */
    public final FaceLayout[] layers;

    /**
     * All factory calls run during enum class initialization. If any of them throws, BodyPart
     * fails to load and every later use of the enum fails too.
     */
    BodyPart(FaceLayout... layers) {
        this.layers = layers;
    }
}
