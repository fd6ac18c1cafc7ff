package net.minecraft;

/** Stand-in for Minecraft's PacketCodecs (intermediary names): the UTF-8 string codec. */
public final class class_9135 {
    public static final class_9139<class_2540, String> field_48554 = class_9139.method_56437(class_2540::method_10814, class_2540::method_19772);
}
