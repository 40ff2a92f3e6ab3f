/*
 * Static image filters with no fields. Each recipe method chains ImageProcessor operations,
 * feeding every step's output into the next step and returning the last result. The other methods
 * either forward to one ImageProcessor call with a fixed or caller-given strength, or return their
 * input unchanged. ThumbnailCache.getFilteredBitmap picks one of these methods for each FilterType
 * and applies it to its source bitmap.
 */
package neon.text.frame.photoframes.glittertext.photomixer.filter;

import android.graphics.Bitmap;
import android.graphics.Color;

public class FilterEffects
{

	public static Bitmap sharpen(Bitmap img)
	{

		// A 3x3 kernel whose weights sum to 1 (5 minus four 1s). The centre pixel is weighted
		// against its four direct neighbours, while a uniform area keeps its value.
		float matrix[][] = { 
				{ 0, -1, 0 }, 
				{ -1, 5, -1 }, 
				{ 0, -1, 0 } };

		// Convolution.apply gets the caller's bitmap and this kernel. dxEffect7 also uses sharpen
		// as one of its steps.
		return Convolution.apply(img, matrix);
	}

	public static Bitmap dxEffect1(Bitmap img)
	{

		// Contrast is raised first, then saturation is cut by 70, and a radius-2 blur runs over
		// the result.
		Bitmap temp = ImageProcessor.contrast(img, 40);
		temp = ImageProcessor.saturate(temp, -70);
		temp = ImageProcessor.blur(temp, 2);

		return temp;
	}

	public static Bitmap dxEffect2(Bitmap img)
	{

		// Same three kinds of step as dxEffect1, but sepia toning comes first and contrast comes
		// last, after the blur.
		Bitmap temp = ImageProcessor.sepia(img);
		temp = ImageProcessor.blur(temp, 2);
		temp = ImageProcessor.contrast(temp, 40);

		return temp;
	}

	public static Bitmap dxEffect3(Bitmap img)
	{

		Bitmap temp = ImageProcessor.expose(img, 40);
		temp = ImageProcessor.saturate(temp, -40);

		return temp;
	}

	public static Bitmap dxEffect4(Bitmap img)
	{

		// Negative shifts on all three channels, with blue cut the most. Then contrast, a darker
		// exposure and a fade at 125.
		Bitmap temp = ImageProcessor.shiftColors(img, -50, -50, -80);
		temp = ImageProcessor.contrast(temp, 10);
		temp = ImageProcessor.expose(temp, -30);
		temp = ImageProcessor.fade(temp, 125);

		return temp;
	}

	public static Bitmap dxEffect5(Bitmap img)
	{

		Bitmap temp = ImageProcessor.brighten(img, 20);
		temp = ImageProcessor.contrast(temp, 50);
		temp = ImageProcessor.shiftColors(temp, -100, -40, 0);
		// tint gets 0 as its first colour argument and a colour int as its second, at strength 76.
		// dxEffect10 uses the reverse pattern.
		temp = ImageProcessor.tint(temp, 0, -8912641, 76);

		return temp;
	}

	public static Bitmap dxEffect6(Bitmap img)
	{

		// Blue is shifted by +30 twice, once on each side of a black tint, so the second shift
		// acts on the tinted pixels.
		Bitmap temp = ImageProcessor.shiftColors(img, -50, -50, 30);
		temp = ImageProcessor.tint(temp, 0, Color.BLACK, 76);
		temp = ImageProcessor.shiftColors(temp, 0, 0, 30);
		temp = ImageProcessor.contrast(temp, 30);

		return temp;
	}

	public static Bitmap dxEffect7(Bitmap img)
	{

		Bitmap temp = ImageProcessor.expose(img, 2);
		temp = ImageProcessor.shiftColors(temp, -20, -20, 5);
		// Uses this class's own sharpen kernel, followed straight away by a radius-1 blur.
		temp = sharpen(temp);
		temp = ImageProcessor.blur(temp, 1);
		temp = ImageProcessor.fade(temp, 191);

		return temp;
	}

	public static Bitmap dxEffect8(Bitmap img)
	{

		// In every adjustHsv call in this class the third argument is 0. Only the int first
		// argument and the float second argument vary.
		Bitmap temp = ImageProcessor.adjustHsv(img, 30, (float) .016667, 0);
		temp = ImageProcessor.shiftColors(temp, 15, -11, -10);
		temp = ImageProcessor.fade(temp, 191);

		return temp;
	}

	public static Bitmap dxEffect9(Bitmap img)
	{

		Bitmap temp = ImageProcessor.shiftColors(img, 20, 17, -15);
		temp = ImageProcessor.fade(temp, 191);

		return temp;
	}

	public static Bitmap dxEffect10(Bitmap img)
	{

		// Here the colour goes in the first tint slot and 0 in the second, at strength 26.
		Bitmap temp = ImageProcessor.tint(img, -35136, 0, 26);
		temp = ImageProcessor.shiftColors(temp, -9, -11, 15);
		temp = ImageProcessor.contrast(temp, 75);
		temp = ImageProcessor.gamma(temp, 10);
		// Sepia runs after the contrast and gamma steps. It is followed by fade 191, the fade
		// value most recipes here end with.
		temp = ImageProcessor.sepia(temp);
		temp = ImageProcessor.fade(temp, 191);

		return temp;
	}

	public static Bitmap dxEffect11(Bitmap img)
	{

		Bitmap temp = ImageProcessor.contrast(img, 40);
		temp = ImageProcessor.adjustHsv(temp, -29, 0, 0);
		temp = ImageProcessor.gamma(temp, 5);

		return temp;
	}

	public static Bitmap dxEffect12(Bitmap img)
	{

		// Grayscale comes first, so the shiftColors that follows adds its cast to a neutral image
		// rather than to the original colours.
		Bitmap temp = ImageProcessor.grayscale(img);
		temp = ImageProcessor.shiftColors(temp, -6, 15, 21);
		temp = ImageProcessor.contrast(temp, 50);
		temp = ImageProcessor.adjustHsv(temp, 25, 0, 0);
		temp = ImageProcessor.gamma(temp, 6);

		return temp;
	}

	public static Bitmap dxEffect13(Bitmap img)
	{

		Bitmap temp = ImageProcessor.expose(img, 7);
		temp = ImageProcessor.gamma(temp, 2);
		temp = ImageProcessor.shiftColors(temp, -4, 30, 10);
		temp = ImageProcessor.contrast(temp, 10);
		temp = ImageProcessor.blur(temp, 1);
		temp = ImageProcessor.fade(temp, 191);

		return temp;
	}
	
	public static Bitmap gray(Bitmap img)
	{
		
		Bitmap temp = ImageProcessor.grayscale(img);

		return temp;
	}

	public static Bitmap dxEffect14(Bitmap img)
	{

		// Both branches start from the original img. temp gets more contrast and less saturation,
		// sketch gets a darker exposure, and merge combines the two, so temp is never fed into
		// sketch.
		Bitmap temp = ImageProcessor.contrast(img, 60);
		temp = ImageProcessor.saturate(temp, -20);
		Bitmap sketch = ImageProcessor.expose(img, -50);
		Bitmap temp2 = ImageProcessor.merge(temp, sketch);

		return temp2;
	}

	public static Bitmap dxEffect15(Bitmap img)
	{

		// The longest chain here. Contrast is applied three times (13, 8, then 26), mixed in with
		// two colour shifts, brightening and an HSV tweak, before the final fade.
		Bitmap temp = ImageProcessor.grayscale(img);
		temp = ImageProcessor.contrast(temp, 13);
		temp = ImageProcessor.shiftColors(temp, 4, -21, 8);
		temp = ImageProcessor.brighten(temp, 10);
		temp = ImageProcessor.contrast(temp, 8);
		temp = ImageProcessor.shiftColors(temp, -4, -21, -30);
		temp = ImageProcessor.adjustHsv(temp, 44, (float) 0.056111, 0);
		temp = ImageProcessor.contrast(temp, 26);
		temp = ImageProcessor.fade(temp, 191);

		return temp;
	}

	public static Bitmap dxEffect16(Bitmap img)
	{

		Bitmap temp = ImageProcessor.shiftColors(img, 0, 0, -52);
		temp = ImageProcessor.fade(temp, 191);

		return temp;
	}

	public static Bitmap dxEffect17(Bitmap img)
	{

		Bitmap temp = ImageProcessor.adjustHsv(img, 8, (float) .023, 0);
		temp = ImageProcessor.shiftColors(temp, 27, -26, 5);
		temp = ImageProcessor.fade(temp, 191);

		return temp;
	}

	public static Bitmap dxEffect18(Bitmap img)
	{

		Bitmap temp = ImageProcessor.adjustHsv(img, 9, (float) .019, 0);
		temp = ImageProcessor.brighten(temp, -8);
		temp = ImageProcessor.contrast(temp, 10);
		temp = ImageProcessor.fade(temp, 191);

		return temp;
	}

	public static Bitmap dxEffect19(Bitmap img)
	{

		Bitmap temp = ImageProcessor.shiftColors(img, -68, 25, -25);
		// adjust is this class's wrapper, which passes 0, 0 and 0.7 to ImageProcessor.adjust.
		temp = adjust(temp);
		temp = ImageProcessor.saturate(temp, -50);
		temp = ImageProcessor.fade(temp, 191);

		return temp;
	}

	public static Bitmap dxEffect20(Bitmap img)
	{

		Bitmap temp = ImageProcessor.shiftColors(img, 56, 0, -27);
		temp = ImageProcessor.adjustHsv(temp, 7, (float) .011, 0);

		return temp;
	}

	public static Bitmap dxEffect21(Bitmap img)
	{

		Bitmap temp = ImageProcessor.adjustHsv(img, 14, (float) .024, 0);
		temp = ImageProcessor.blur(temp, 1);
		temp = ImageProcessor.fade(temp, 191);

		return temp;
	}

	public static Bitmap dxEffect22(Bitmap img)
	{

		// Every vignette call in this class passes 92 as the second argument. Only the float
		// varies, from 1.13 here down to .0012 in dxEffect30.
		Bitmap temp = ImageProcessor.vignette(img, 92, (float) 1.13);
		temp = ImageProcessor.shiftColors(temp, -6, 14, 7);
		temp = ImageProcessor.adjustHsv(temp, 7, 0, 0);

		return temp;
	}

	public static Bitmap dxEffect24(Bitmap img)
	{

		Bitmap temp = ImageProcessor.tint(img, -15728, 0, 25);
		temp = ImageProcessor.vignette(temp, 92, (float) .09);
		temp = ImageProcessor.shiftColors(temp, 0, 15, 0);

		return temp;
	}

	public static Bitmap dxEffect25(Bitmap img)
	{

		Bitmap temp = ImageProcessor.brighten(img, 15);
		temp = ImageProcessor.contrast(temp, 50);
		temp = ImageProcessor.vignette(temp, 92, (float) .065);
		temp = ImageProcessor.adjustHsv(temp, 30, 0, 0);

		return temp;
	}

	public static Bitmap dxEffect26(Bitmap img)
	{

		Bitmap temp = ImageProcessor.vignette(img, 92, (float) .065);
		temp = ImageProcessor.shiftColors(temp, 0, 0, 14);
		temp = ImageProcessor.adjustHsv(temp, 8, 0, 0);
		temp = ImageProcessor.contrast(temp, 11);
		temp = ImageProcessor.blur(temp, 1);
		temp = ImageProcessor.gamma(temp, 2);

		return temp;
	}

	public static Bitmap dxEffect27(Bitmap img)
	{

		Bitmap temp = ImageProcessor.contrast(img, 80);
		// Vignette is applied twice, before and after a strong colour shift, each time with a
		// different float strength.
		temp = ImageProcessor.vignette(temp, 92, (float) .0045);
		temp = ImageProcessor.shiftColors(temp, -60, -32, 44);

		temp = ImageProcessor.vignette(temp, 92, (float) .01124);

		return temp;
	}

	public static Bitmap dxEffect28(Bitmap img)
	{

		// Mixes this class's forwarding wrappers (brighten, contrast, shiftColors) with direct
		// ImageProcessor calls. Both routes reach the same ImageProcessor methods.
		Bitmap temp = brighten(img, 10);
		temp = contrast(temp, 12);
		temp = ImageProcessor.tint(temp, -2045081, -2045081, 30);
		temp = shiftColors(temp, 0, 0, 30);
		// A negative contrast value follows the earlier positive one. dxEffect29 passes the same
		// -11.
		temp = contrast(temp, -11);
		temp = ImageProcessor.shiftColors(temp, 13, 18, -7);
		temp = ImageProcessor.adjustHsv(temp, -10, (float) .01, 0);
		temp = ImageProcessor.shiftColors(temp, 0, 20, 0);
		temp = ImageProcessor.fade(temp, 191);

		return temp;
	}

	public static Bitmap dxEffect29(Bitmap img)
	{

		// Two tints, each using the same colour in both colour slots, at strengths 51 and then 26.
		Bitmap temp = ImageProcessor.tint(img, -8126209, -8126209, 51);

		temp = ImageProcessor.tint(temp, -598611, -598611, 26);
		temp = brighten(temp, 10);
		temp = contrast(temp, -11);
		temp = ImageProcessor.shiftColors(temp, -7, 9, 21);
		temp = ImageProcessor.adjustHsv(temp, 8, 0, 0);

		return temp;
	}

	public static Bitmap dxEffect30(Bitmap img)
	{

		Bitmap temp = ImageProcessor.expose(img, -30);
		temp = ImageProcessor.vignette(temp, 92, (float) .0012);
		temp = ImageProcessor.shiftColors(temp, 30, 15, 21);
		temp = contrast(temp, 25);
		temp = ImageProcessor.shiftColors(temp, 0, 0, 8);
		temp = ImageProcessor.fade(temp, 191);

		return temp;
	}

	public static Bitmap dxEffect31(Bitmap img)
	{

		Bitmap temp = ImageProcessor.shiftColors(img, 20, 5, 8);
		temp = ImageProcessor.vignette(temp, 92, (float) .0016);
		temp = brighten(temp, 5);
		temp = contrast(temp, 10);
		temp = ImageProcessor.adjustHsv(temp, 2, (float) .09, 0);

		return temp;
	}

	public static Bitmap dxEffect32(Bitmap img)
	{

		Bitmap temp = brighten(img, 10);
		temp = contrast(temp, 10);
		temp = ImageProcessor.vignette(temp, 92, (float) .0084);
		temp = ImageProcessor.tint(temp, -1188450, -1188450, 26);
		temp = expose(temp, -26);
		temp = ImageProcessor.shiftColors(temp, 0, -22, 0);
		temp = ImageProcessor.fade(temp, 102);

		return temp;
	}

	public static Bitmap dxEffect33(Bitmap img)
	{

		Bitmap temp = ImageProcessor.shiftColors(img, 0, 0, 25);
		temp = brighten(temp, 11);
		temp = contrast(temp, 10);
		temp = ImageProcessor.shiftColors(temp, 0, 15, 6);
		temp = ImageProcessor.fade(temp, 102);

		return temp;
	}

	public static Bitmap dxEffect34(Bitmap img)
	{

		Bitmap temp = expose(img, -50);
		temp = ImageProcessor.vignette(temp, 92, (float) .006);
		temp = ImageProcessor.shiftColors(temp, 20, 20, 30);
		temp = ImageProcessor.tint(temp, -15389859, -15389859, 26);
		temp = ImageProcessor.tint(temp, -14087591, -33792, 26);
		temp = brighten(temp, 24);
		temp = contrast(temp, 36);
		// fade gets 0 here, the lowest fade value in this class. The others use 102, 125, 153 or
		// 191.
		temp = ImageProcessor.fade(temp, 0);
		return temp;
	}

	public static Bitmap dxEffect35(Bitmap img)
	{

		// dxEffect35 to dxEffect37 each start with a strength-77 tint and fade at 153, with only
		// the colours and the contrast and brightness steps differing.
		Bitmap temp = ImageProcessor.tint(img, -36352, -36352, 77);
		temp = contrast(temp, 30);
		temp = ImageProcessor.fade(temp, 153);
		return temp;
	}

	public static Bitmap dxEffect36(Bitmap img)
	{

		Bitmap temp = ImageProcessor.tint(img, -16121678, Color.RED, 77);
		temp = contrast(temp, 25);
		temp = ImageProcessor.fade(temp, 153);
		return temp;
	}

	public static Bitmap dxEffect37(Bitmap img)
	{

		Bitmap temp = ImageProcessor.tint(img, -2031591, -16752613, 77);
		temp = brighten(temp, 10);
		temp = contrast(temp, 10);
		temp = ImageProcessor.fade(temp, 153);
		return temp;
	}

	public static Bitmap dxEffect38(Bitmap img)
	{

		Bitmap temp = ImageProcessor.tint(img, -11031134, -11031134, 38);
		temp = ImageProcessor.tint(temp, -16769745, -11029119, 26);
		temp = ImageProcessor.fade(temp, 153);
		return temp;
	}

	public static Bitmap dxEffect39(Bitmap img)
	{

		// Here fade runs before contrast, so contrast works on the already faded image. In the
		// other recipes, fade is the last step.
		Bitmap temp = ImageProcessor.tint(img, -7074810, -7074810, 63);
		temp = brighten(temp, 21);
		temp = ImageProcessor.fade(temp, 153);
		temp = contrast(temp, 29);
		return temp;
	}

	// anna1
	public static Bitmap anna1(Bitmap img)
	{

		// Lowers contrast by 10, then passes 0.5 as the second argument of ImageProcessor.adjust.
		// anna2 does the same after an exposure of -10 instead.
		Bitmap temp = contrast(img, -10);
		temp = ImageProcessor.adjust(temp, 0, (float) 0.5, 0);
		return temp;
	}

	// anna2
	public static Bitmap anna2(Bitmap img)
	{

		Bitmap temp = expose(img, -10);
		temp = ImageProcessor.adjust(temp, 0, (float) 0.5, 0);
		return temp;
	}

	public static Bitmap sepia2(Bitmap img)
	{

		// Contrast and desaturation come before sepia. adjust then gets 0.4 as its first argument,
		// where the adjust wrapper uses the third.
		Bitmap temp = contrast(img, 40);
		temp = saturate(temp, -40);
		temp = sepia(temp);
		temp = ImageProcessor.adjust(temp, (float) 0.4, 0, 0);
		return temp;
	}

	public static Bitmap bluegreen(Bitmap img)
	{

		// Each colour is parsed from six hex digits with radix 16, so the int fits in the low 24
		// bits and its top byte is 0. gradientMap takes three such colours.
		Bitmap temp = ImageProcessor.gradientMap(img, Integer.parseInt("002066", 16), Integer.parseInt("3A6A82", 16), Integer.parseInt("FFFFFF", 16));

		return temp;
	}

	public static Bitmap pop1(Bitmap img)
	{

		Bitmap temp = ImageProcessor.gradientMap(img, Integer.parseInt("ff00cc", 16), Integer.parseInt("ffff33", 16), Integer.parseInt("ffff00", 16));

		return temp;
	}

	public static Bitmap pop2(Bitmap img)
	{

		Bitmap temp = ImageProcessor.gradientMap(img, Integer.parseInt("0000ff", 16), Integer.parseInt("ff0033", 16), Integer.parseInt("ff6600", 16));

		return temp;
	}

	public static Bitmap redScale(Bitmap img)
	{

		Bitmap temp = ImageProcessor.gradientMap(img, Integer.parseInt("000000", 16), Integer.parseInt("ea190a", 16), Integer.parseInt("ffff00", 16));

		return temp;
	}

	/**
	 * blur, saturate, contrast and gamma pass their arguments unchanged to the ImageProcessor
	 * method of the same name. Recipes and ThumbnailCache call them directly.
	 */
	public static Bitmap blur(Bitmap img, int radius)
	{

		return ImageProcessor.blur(img, radius);
	}

	public static Bitmap saturate(Bitmap img, int percent)
	{
		return ImageProcessor.saturate(img, percent);
	}

	public static Bitmap contrast(Bitmap img, int percent)
	{
		return ImageProcessor.contrast(img, percent);
	}

	public static Bitmap gamma(Bitmap img, int percent)
	{

		return ImageProcessor.gamma(img, percent);
	}

	/**
	 * Returns the very bitmap it was given, with no processing. toaster and lomo do the same.
	 */
	public static Bitmap earlyBird(Bitmap img)
	{

		return img;
	}

	public static Bitmap earlyBird2(Bitmap img)
	{

		// A surface the same size as the input is multiplied into it. Smoothing, enhancing,
		// vignetting and sepia follow, and a final tint uses gray and black at strength 100.
		Bitmap sur = ImageProcessor.createSurface(img.getWidth(), img.getHeight());

		Bitmap temp = ImageProcessor.multiply(img, sur);
		temp = ImageProcessor.smooth(temp);
		temp = ImageProcessor.enhance(temp);
		temp = ImageProcessor.vignette(temp, 92, (float) .086);
		temp = ImageProcessor.sepia(temp);

		temp = ImageProcessor.tint(temp, Color.GRAY, Color.BLACK, 100);
		return temp;
	}

	public static Bitmap posterize(Bitmap img, int value)
	{
		return ImageProcessor.posterize(img, value);
	}

	public static Bitmap toaster(Bitmap img)
	{
		return img;
	}

	public static Bitmap invert(Bitmap img)
	{

		return ImageProcessor.invert(img);
	}

	public static Bitmap sepia(Bitmap img)
	{

		return ImageProcessor.sepia(img);
	}

	public static Bitmap adjust(Bitmap img)
	{

		// Fixed parameters 0, 0 and 0.7. Both dxEffect19 and ThumbnailCache's Adjust type go
		// through here.
		return ImageProcessor.adjust(img, (float) 0, (float) 0, (float) 0.7);
	}

	public static Bitmap lomo(Bitmap img)
	{
		return img;
	}

	public static Bitmap alpha(Bitmap img, int percent)
	{

		return ImageProcessor.alpha(img, percent);
	}

	public static Bitmap brighten(Bitmap img, int delta)
	{
		return ImageProcessor.brighten(img, delta);
	}

	public static Bitmap boostRed(Bitmap img)
	{

		// The red boost strength is fixed at 50.
		return ImageProcessor.boostRed(img, 50);
	}

	public static Bitmap shiftColors(Bitmap img, int red, int green, int blue)
	{

		return ImageProcessor.shiftColors(img, red, green, blue);
	}

	public static Bitmap expose(Bitmap img, int exposureValue)
	{
		return ImageProcessor.expose(img, exposureValue);
	}
}
