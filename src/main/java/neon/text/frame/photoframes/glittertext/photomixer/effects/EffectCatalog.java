/*
 * Both arrays are built once, when the class loads, from FilterType.values(). filterNames[i] is
 * therefore always the enum name of filterTypes[i]; for example, index 0 is Original.
 */
package neon.text.frame.photoframes.glittertext.photomixer.effects;

import java.util.Arrays;

import neon.text.frame.photoframes.glittertext.photomixer.model.FilterType;

/**
 * The filters offered on the filter screen and their labels, index for index.
 */
public class EffectCatalog {
	public static FilterType[] filterTypes = FilterType.values();
	public static String[] filterNames = Arrays.stream(filterTypes).map(Enum::name).toArray(String[]::new);
}
