/*
 * Holds the Vietnamese text for the diamond and gem shop menus as static fields. buyLabels gives
 * the short entry names, and buyHints gives a longer wording for the entry at the same index. The
 * static initializer and staticClinitSuperClone fill the fields with identical values.
 * staticSuperCleaningRoutine sets them all to null, so any read between cleaning and refilling
 * gets null.
 */
package unnamed;

import calrarel.CalraRel;

public class ShopLabels {

    public static String[] buyLabels;
    public static String[] buyHints;
    public static String errorMessage;
    public static String[] autoSellLabels;

    static {
        // Reports the load to CalraRel under the key "byt" before any field is assigned.
        CalraRel.classLoaded("byt");
        ShopLabels.buyLabels = new String[]{"Mua K.C.X (xu)", "Mua N.H.B (xu)", "Mua K.C.X (lượng)", "Mua N.H.B (lượng)", "Mua K.C.H.V (lượng)", "Mua K.C.T (lượng)", "Ghép K.C.H.V", "Ghép K.C.T", "Đổi N.H.B", "Bán K.C.X", "Bán N.H.B"}; // index 0..10
        // Holds eleven entries, matched one to one with buyLabels, so both arrays must change
        // together when an entry is added or removed.
        ShopLabels.buyHints = new String[]{"mua Kim Cương Xanh bằng Xu", "mua Ngọc Huyền Bí bằng Xu", "mua Kim Cương Xanh bằng Lượng", "mua Ngọc Huyền Bí bằng Lượng", "mua Kim Cương Hy Vọng bằng Lượng", "mua Kim Cương Tím bằng Lượng", "ghép Kim Cương Hy Vọng", "ghép Kim Cương Tím", "đổi Ngọc Huyền Bí", "bán Kim Cương Xanh", "bán Ngọc Huyền Bí"};
        ShopLabels.errorMessage = "Có lỗi xảy ra";
        ShopLabels.autoSellLabels = new String[]{"Auto Bán Kim Cương"};
    }

    /**
     * Repeats the static initializer step for step, including the CalraRel notice, so the fields
     * can be filled again after staticSuperCleaningRoutine; each call builds new arrays.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("byt");
        ShopLabels.buyLabels = new String[]{"Mua K.C.X (xu)", "Mua N.H.B (xu)", "Mua K.C.X (lượng)", "Mua N.H.B (lượng)", "Mua K.C.H.V (lượng)", "Mua K.C.T (lượng)", "Ghép K.C.H.V", "Ghép K.C.T", "Đổi N.H.B", "Bán K.C.X", "Bán N.H.B"};
        ShopLabels.buyHints = new String[]{"mua Kim Cương Xanh bằng Xu", "mua Ngọc Huyền Bí bằng Xu", "mua Kim Cương Xanh bằng Lượng", "mua Ngọc Huyền Bí bằng Lượng", "mua Kim Cương Hy Vọng bằng Lượng", "mua Kim Cương Tím bằng Lượng", "ghép Kim Cương Hy Vọng", "ghép Kim Cương Tím", "đổi Ngọc Huyền Bí", "bán Kim Cương Xanh", "bán Ngọc Huyền Bí"};
        ShopLabels.errorMessage = "Có lỗi xảy ra";
        ShopLabels.autoSellLabels = new String[]{"Auto Bán Kim Cương"};
    }

    /**
     * Once this runs, any indexing into the arrays throws NullPointerException until
     * staticClinitSuperClone runs again.
     */
    public static void staticSuperCleaningRoutine() {
        ShopLabels.buyLabels = null;
        ShopLabels.buyHints = null;
        ShopLabels.errorMessage = null;
        ShopLabels.autoSellLabels = null;
    }
}
