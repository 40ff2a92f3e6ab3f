/*
 * Static tables of colour values and sticker drawable ids read by the adapters and dialogs. Most
 * names are aliases of a few arrays rather than copies, so writing an element through one name
 * changes it under every alias.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

/**
 * Colour cells and sticker sets. Each colour array starts with two icon cells: 0xFF123123 (clear
 * or picker) and 0xFFF2F1F0 (open the picker).
 */
public class DrawableIds {
	public static String key;

	public static int[] colors = { 0xFF123123, 0xFFF2F1F0, 0xFFFFFFFF, 0xFF000000, 0xFFE53935, 0xFFFB8C00,
			0xFFFDD835, 0xFF43A047, 0xFF00ACC1, 0xFF1E88E5, 0xFF8E24AA, 0xFFD81B60 };
	/**
	 * gridItems, seventhGroup and colorOptionIds are the very array colors, so every colour grid
	 * shows the same twelve cells.
	 */
	public static int[] gridItems = colors;
	public static int[] seventhGroup = colors;
	public static int[] colorOptionIds = colors;

	public static int[] firstGroup = { R.drawable.stickerpics01, R.drawable.stickerpics02, R.drawable.stickerpics03, R.drawable.stickerpics04 };
	public static int[] secondGroup = { R.drawable.stickerpics05, R.drawable.stickerpics06, R.drawable.stickerpics07, R.drawable.stickerpics08 };
	public static int[] fourthGroup = { R.drawable.stickerpics09, R.drawable.stickerpics10, R.drawable.stickerpics11, R.drawable.stickerpics12 };
	public static int[] fifthGroup = { R.drawable.stickerpics13, R.drawable.stickerpics14, R.drawable.stickerpics15, R.drawable.stickerpics16 };
	public static int[] sixthGroup = { R.drawable.stickerpics17, R.drawable.stickerpics18, R.drawable.stickerpics19, R.drawable.stickerpics20 };
	/**
	 * stickers and stickerIds are firstGroup itself.
	 */
	public static int[] stickers = firstGroup;
	public static int[] stickerIds = firstGroup;

	// The sticker dialog's tabs, in the order imgstcka1, 8, 2, 5, 7, show the same sets on every screen.
	public static int[] optionOne = firstGroup, optionTwo = fourthGroup, optionThree = secondGroup, optionFour = sixthGroup, optionFive = fifthGroup;
	/**
	 * The same five sets again under other names and in the same tab order: for example
	 * secondOptionIds, optionTwo and styleTwoStickers are all fourthGroup.
	 */
	public static int[] firstOptionIds = firstGroup, secondOptionIds = fourthGroup, thirdOptionIds = secondGroup, fourthOptionIds = sixthGroup, fifthOptionIds = fifthGroup;
	/**
	 * The preset names follow a different order: presetB is secondGroup and presetF is
	 * fourthGroup.
	 */
	public static int[] presetA = firstGroup, presetB = secondGroup, presetD = sixthGroup, presetE = fifthGroup, presetF = fourthGroup;
	public static int[] styleOneStickers = firstGroup, styleTwoStickers = fourthGroup, styleThreeStickers = secondGroup, styleFourStickers = sixthGroup, styleFiveStickers = fifthGroup;
}
