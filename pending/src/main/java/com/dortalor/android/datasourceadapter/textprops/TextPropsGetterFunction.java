/*
 * Reads one value from paragraph or character properties, or converts a raw schema value to its
 * higher-level form, with the step chosen by the integer kind fixed at construction. Several kinds
 * chain, so one kind's output is another kind's input. Kind 2 yields an STTextFontAlignType.Enum
 * that kind 3 turns into a FontAlignment, and kind 6 feeds kind 7. Kind 16 yields an STPercentage
 * for kind 17, kind 26 a language tag for kind 27, and kind 28 solid fill properties for the
 * default branch. Primitive results come back boxed, because apply returns Object.
 */
package com.dortalor.android.datasourceadapter.textprops;

import java.util.Locale;
import java.util.function.Function;

import org.apache.poi.ooxml.util.POIXMLUnits;
import org.apache.poi.xddf.usermodel.XDDFColor;
import org.apache.poi.xddf.usermodel.XDDFSolidFillProperties;
import org.apache.poi.xddf.usermodel.text.FontAlignment;
import org.apache.poi.xddf.usermodel.text.StrikeType;
import org.apache.poi.xddf.usermodel.text.XDDFHyperlink;
import org.apache.poi.xddf.usermodel.text.XDDFTextRun;
import org.openxmlformats.schemas.drawingml.x2006.main.CTColor;
import org.openxmlformats.schemas.drawingml.x2006.main.CTHyperlink;
import org.openxmlformats.schemas.drawingml.x2006.main.CTSolidColorFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraphProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.STPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.STTextCapsType;
import org.openxmlformats.schemas.drawingml.x2006.main.STTextFontAlignType;
import org.openxmlformats.schemas.drawingml.x2006.main.STTextStrikeType;

final
public
class TextPropsGetterFunction implements Function
{
	/**
	 * Selects the getter or conversion; any value outside 0 to 28 reaches the default branch,
	 * which wraps solid fill properties.
	 */
	public final int kind;
	
	public
	TextPropsGetterFunction( int kind )
	{
		super();
		this.kind = kind;
	}
	
	/**
	 * Applies this function to the given argument.
	 *
	 * @param value the function argument
	 * @return the function result
	 */
	@Override
	public
	Object apply( final Object value )
	{
		final Object pointOrInt = value;
		return switch ( kind )
		{
			// Getter branches read the property as stored without checking that it is present, so
			// for an absent element they return whatever the XMLBeans getter gives.
			case  0 -> ((CTTextParagraphProperties)   pointOrInt).getSpcBef();
			case  1 -> ((CTTextParagraphProperties)   pointOrInt).getSpcAft();
			case  2 -> ((CTTextParagraphProperties)   pointOrInt).getFontAlgn();
			case  3 -> FontAlignment.valueOf(         (STTextFontAlignType.Enum) pointOrInt );
			case  4 -> ((CTTextParagraphProperties)   pointOrInt).xgetDefTabSz();
			// Wraps a hyperlink element, such as the CTHyperlink that kind 15 reads with
			// getHlinkClick.
			case  5 -> new XDDFHyperlink(             (CTHyperlink)              pointOrInt );
			case  6 -> ((CTTextCharacterProperties)   pointOrInt).getStrike();
			case  7 -> StrikeType.valueOf(            (STTextStrikeType.Enum)    pointOrInt );
			case  8 -> ((CTTextCharacterProperties)   pointOrInt).getNoProof();
			case  9 -> ((CTTextCharacterProperties)   pointOrInt).getKumimoji();
			case 10 -> ((CTTextCharacterProperties)   pointOrInt).getNormalizeH();
			case 11 -> ((CTTextCharacterProperties)   pointOrInt).getHighlight();
			case 12 -> ((CTTextCharacterProperties)   pointOrInt).getBmk();
			case 13 -> ((CTTextCharacterProperties)   pointOrInt).getKern();
			case 14 -> XDDFTextRun.b(                 (Integer)                  pointOrInt );
			case 15 -> ((CTTextCharacterProperties)   pointOrInt).getHlinkClick();
			case 16 -> ((CTTextCharacterProperties)   pointOrInt).xgetBaseline();
			// Converts the STPercentage produced by kind 16 into a number; the argument must be
			// that schema value, not the properties object.
			case 17 -> POIXMLUnits.parsePercent(      (STPercentage)             pointOrInt );
			case 18 -> XDDFColor.forColorContainer(   (CTColor)                  pointOrInt );
			case 19 -> XDDFTextRun.e(                 (Integer)                  pointOrInt );
			case 20 -> ((CTTextCharacterProperties)   pointOrInt).getSz();
			case 21 -> XDDFTextRun.d(                 (Integer)                  pointOrInt );
			case 22 -> ((CTTextCharacterProperties)   pointOrInt).getErr();
			case 23 -> ((CTTextCharacterProperties)   pointOrInt).getCap();
			case 24 -> XDDFTextRun.a(                 (STTextCapsType.Enum)      pointOrInt );
			case 25 -> ((CTTextCharacterProperties)   pointOrInt).getI();
			case 26 -> ((CTTextCharacterProperties)   pointOrInt).getAltLang();
			// Turns the string from kind 26 into a Locale. A null string throws
			// NullPointerException, while an ill-formed tag does not throw; its bad subtags are
			// dropped.
			case 27 -> Locale.forLanguageTag(         (String)                   pointOrInt );
			case 28 -> ((CTTextCharacterProperties)   pointOrInt).getSolidFill();
			default -> new XDDFSolidFillProperties(   (CTSolidColorFillProperties)pointOrInt );
		};
	}
}
