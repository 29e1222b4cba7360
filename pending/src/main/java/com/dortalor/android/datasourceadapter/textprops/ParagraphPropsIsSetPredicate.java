/*
 * Checks whether one optional element is present in a DrawingML paragraph or character properties
 * object, with the element chosen by the integer kind fixed at construction. Kinds 0 to 7 cast the
 * argument to paragraph properties and kinds 8 and up cast it to character properties. The caller
 * must pass the matching type or get a ClassCastException. Every branch except kind 2 calls the
 * XMLBeans isSet method for the element, which reports whether the element is present in the XML,
 * not what its value is.
 */
package com.dortalor.android.datasourceadapter.textprops;

import java.util.function.Predicate;

import org.apache.poi.xddf.usermodel.text.XDDFTextParagraph;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraphProperties;

final
public
class ParagraphPropsIsSetPredicate implements Predicate
{
	/**
	 * Picks the element to test: 0 to 7 address paragraph properties and 8 to 28 address character
	 * properties. Any other value, negative included, falls through to the underline check in the
	 * default branch.
	 */
	public final int kind;
	
	public
	ParagraphPropsIsSetPredicate( int kind )
	{
		super();
		this.kind = kind;
	}
	
	/**
	 * Evaluates this predicate on the given argument.
	 *
	 * @param value the input argument
	 * @return {@code true} if the input argument matches the predicate,
	 * otherwise {@code false}
	 */
	@Override
	public
	boolean test( final Object value )
	{
		// Each branch below does its own cast, so a null argument reaches a method call and throws
		// NullPointerException in the isSet branches.
		final Object ctParagraphPropertiesInstance = value;
		return switch ( kind )
		{
			case  0 -> ((CTTextParagraphProperties) ctParagraphPropertiesInstance).isSetSpcAft();
			case  1 -> ((CTTextParagraphProperties) ctParagraphPropertiesInstance).isSetLnSpc();
			// The only paragraph branch that hands the properties to a static helper instead of
			// calling an isSet method directly.
			case  2 -> XDDFTextParagraph.f((CTTextParagraphProperties)ctParagraphPropertiesInstance);
			case  3 -> ((CTTextParagraphProperties) ctParagraphPropertiesInstance).isSetRtl();
			case  4 -> ((CTTextParagraphProperties) ctParagraphPropertiesInstance)
					.isSetLatinLnBrk();
			case  5 -> ((CTTextParagraphProperties) ctParagraphPropertiesInstance).isSetSpcBef();
			case  6 -> ((CTTextParagraphProperties) ctParagraphPropertiesInstance).isSetFontAlgn();
			case  7 -> ((CTTextParagraphProperties) ctParagraphPropertiesInstance)
					.isSetDefTabSz();
			// From here on the argument must be character properties; passing paragraph properties
			// with kind 8, for example, fails the cast.
			case  8 -> ((CTTextCharacterProperties) ctParagraphPropertiesInstance).isSetHighlight();
			case  9 -> ((CTTextCharacterProperties) ctParagraphPropertiesInstance).isSetStrike();
			case 10 -> ((CTTextCharacterProperties) ctParagraphPropertiesInstance).isSetNoProof();
			case 11 -> ((CTTextCharacterProperties) ctParagraphPropertiesInstance).isSetKumimoji();
			case 12 -> ((CTTextCharacterProperties) ctParagraphPropertiesInstance)
					.isSetNormalizeH();
			case 13 -> ((CTTextCharacterProperties) ctParagraphPropertiesInstance).isSetBmk();
			case 14 -> ((CTTextCharacterProperties) ctParagraphPropertiesInstance).isSetKern();
			case 15 -> ((CTTextCharacterProperties) ctParagraphPropertiesInstance)
					.isSetHlinkClick();
			case 16 -> ((CTTextCharacterProperties) ctParagraphPropertiesInstance)
					.isSetBaseline();
			case 17 -> ((CTTextCharacterProperties) ctParagraphPropertiesInstance).isSetSz();
			case 18 -> ((CTTextCharacterProperties) ctParagraphPropertiesInstance).isSetErr();
			case 19 -> ((CTTextCharacterProperties) ctParagraphPropertiesInstance).isSetCap();
			case 20 -> ((CTTextCharacterProperties) ctParagraphPropertiesInstance).isSetI();
			case 21 -> ((CTTextCharacterProperties) ctParagraphPropertiesInstance).isSetDirty();
			case 22 -> ((CTTextCharacterProperties) ctParagraphPropertiesInstance)
					.isSetAltLang();
			case 23 -> ((CTTextCharacterProperties) ctParagraphPropertiesInstance)
					.isSetSolidFill();
			case 24 -> ((CTTextCharacterProperties) ctParagraphPropertiesInstance).isSetCs();
			case 25 -> ((CTTextCharacterProperties) ctParagraphPropertiesInstance).isSetSym();
			case 26 -> ((CTTextCharacterProperties) ctParagraphPropertiesInstance).isSetEa();
			case 27 -> ((CTTextCharacterProperties) ctParagraphPropertiesInstance).isSetLatin();
			case 28 -> ((CTTextCharacterProperties) ctParagraphPropertiesInstance).isSetSpc();
			default -> ((CTTextCharacterProperties) ctParagraphPropertiesInstance).isSetU();
		};
	}
}
