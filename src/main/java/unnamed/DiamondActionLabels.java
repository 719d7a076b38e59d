/*
 * Holds the Vietnamese text for diamond trade actions: eleven short menu labels, eleven
 * sentence-form descriptions at the same indexes, one error message and one auto-sell label. The
 * static initializer and staticClinitSuperClone fill in identical values, and
 * staticSuperCleaningRoutine sets every field to null.
 */
package unnamed;

import calrarel.CalraRel;

public class DiamondActionLabels
{

	public DiamondActionLabels()
	{
	}

	public static String shortLabels[];
	public static String descriptions[];
	public static String errorMessage;
	public static String autoLabels[];

	static
	{
		CalraRel.classLoaded("bgb");
		// Index i here pairs with index i in descriptions, so a new action must be added to both
		// arrays at the same position.
		shortLabels = new String[] {
			"Mua K.C.X (xu)", "Mua N.H.B (xu)", "Mua K.C.X (lượng)", "Mua N.H.B (lượng)", "Mua K.C.H.V (lượng)",
			"Mua K.C.T (lượng)", "Ghép K.C.H.V", "Ghép K.C.T", "Đổi N.H.B", "Bán K.C.X", "Bán N.H.B"
		};
		descriptions = new String[] {
			"mua Kim Cương Xanh bằng Xu", "mua Ngọc Huyền Bí bằng Xu", "mua Kim Cương Xanh bằng Lượng", "mua Ngọc Huyền Bí bằng Lượng", "mua Kim Cương Hy Vọng bằng Lượng",
			"mua Kim Cương Tím bằng Lượng", "ghép Kim Cương Hy Vọng", "ghép Kim Cương Tím", "đổi Ngọc Huyền Bí", "bán Kim Cương Xanh", "bán Ngọc Huyền Bí"
		};
		errorMessage = "Có lỗi xảy ra";
		autoLabels = new String[] {
			"Auto Bán Kim Cương"
		};
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("bgb");
		// Repeats the static initializer's values, so after this call the fields read as they do
		// on first load.
		shortLabels = new String[] {
			"Mua K.C.X (xu)", "Mua N.H.B (xu)", "Mua K.C.X (lượng)", "Mua N.H.B (lượng)", "Mua K.C.H.V (lượng)",
			"Mua K.C.T (lượng)", "Ghép K.C.H.V", "Ghép K.C.T", "Đổi N.H.B", "Bán K.C.X", "Bán N.H.B"
		};
		descriptions = new String[] {
			"mua Kim Cương Xanh bằng Xu", "mua Ngọc Huyền Bí bằng Xu", "mua Kim Cương Xanh bằng Lượng", "mua Ngọc Huyền Bí bằng Lượng", "mua Kim Cương Hy Vọng bằng Lượng",
			"mua Kim Cương Tím bằng Lượng", "ghép Kim Cương Hy Vọng", "ghép Kim Cương Tím", "đổi Ngọc Huyền Bí", "bán Kim Cương Xanh", "bán Ngọc Huyền Bí"
		};
		errorMessage = "Có lỗi xảy ra";
		autoLabels = new String[] {
			"Auto Bán Kim Cương"
		};
	}

	public static void staticSuperCleaningRoutine()
	{
		// Any read of these fields after this fails with a NullPointerException until
		// staticClinitSuperClone runs again.
		shortLabels = null;
		descriptions = null;
		errorMessage = null;
		autoLabels = null;
	}
}
