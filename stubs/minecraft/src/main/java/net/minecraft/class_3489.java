// Stand-in for Minecraft's ItemTags (class_3489), with the vanilla entries of the tools the stand-in has.
package net.minecraft;

import static net.minecraft.class_1802.*;

public final class class_3489 {
    public static final class_6862<class_1792> field_42612 = new class_6862<class_1792>("axes")
            .add(field_8406, field_8062, field_8475, field_8825, field_8556, field_22025);
    public static final class_6862<class_1792> field_42614 = new class_6862<class_1792>("pickaxes")
            .add(field_8647, field_8387, field_8403, field_8335, field_8377, field_22024);
    public static final class_6862<class_1792> SWORDS = new class_6862<class_1792>("swords")
            .add(field_8091, field_8528, field_8371, field_8845, field_8802, field_22022);

    private class_3489() {}
}
