package model;

/** A home-menu tile as dls_home_item binds it (SkinItemBindingImpl reads these fields). */
public class SkinInfo {

    public String imageUrl;
    public String description;
    public boolean titleVisible;

    public SkinInfo(String imageUrl, String description, boolean titleVisible) {
        this.imageUrl = imageUrl;
        this.description = description;
        this.titleVisible = titleVisible;
    }
}
