/*
 * The field aliases DrawableIds.firstGroup's array itself, so element writes through either name
 * are seen by both.
 */
package neon.text.frame.photoframes.glittertext.photomixer;

/** The cascade screen's default sticker set. */
public class StickerResources {
	public static int[] ids = DrawableIds.firstGroup;
}
