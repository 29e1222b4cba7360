/*
 * Writes one value into a bound character properties object, with the target element chosen by
 * kind; both are fixed at construction. Each accept replaces the element's current value in place,
 * so repeated calls leave only the last value. The change is visible through every other reference
 * to the same properties object, such as supplier or unset instances built on it.
 */
package com.dortalor.android.datasourceadapter.textprops;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.CTColor;
import org.openxmlformats.schemas.drawingml.x2006.main.CTEffectContainer;
import org.openxmlformats.schemas.drawingml.x2006.main.CTEffectList;
import org.openxmlformats.schemas.drawingml.x2006.main.CTHyperlink;
import org.openxmlformats.schemas.drawingml.x2006.main.CTLineProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTOfficeArtExtensionList;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextFont;
import org.openxmlformats.schemas.drawingml.x2006.main.STTextCapsType;
import org.openxmlformats.schemas.drawingml.x2006.main.STTextStrikeType;
import org.openxmlformats.schemas.drawingml.x2006.main.STTextUnderlineType;

final
public
class TextPropsSetConsumer implements Consumer
{
	/**
	 * Any value outside 0 to 26 sets the no-proof flag in the default branch. The numbering does
	 * not match the unset class for every kind: kind 4 sets hlinkMouseOver here but unsets
	 * underline there.
	 */
	public final int kind;
	/**
	 * The object that accept mutates; the constructor stores the reference it was given.
	 */
	public final CTTextCharacterProperties properties;
	
	public
	TextPropsSetConsumer( CTTextCharacterProperties properties, int kind )
	{
		this.kind       = kind;
		this.properties = properties;
	}
	
	@Override
	public
	void accept( Object value )
	{
		switch ( kind )
		{
			case  0 -> properties.setLn(          (CTLineProperties              ) value );
			case  1 -> properties.setExtLst(      (CTOfficeArtExtensionList      ) value );
			// Enum, String and schema-object branches cast without conversion, so a value of
			// another type throws ClassCastException before the element is touched.
			case  2 -> properties.setCap(         (STTextCapsType        .Enum   ) value );
			case  3 -> properties.setLang(        (String                        ) value );
			case  4 -> properties.setHlinkMouseOver(
			                                      (CTHyperlink                   ) value );
			// Boolean and int targets unbox the argument first, so a null value throws
			// NullPointerException here, while object-typed branches pass null straight to the
			// setter.
			case  5 -> { boolean  v  = (Boolean)        value; properties.setKumimoji( v ); }
			// Baseline and spacing pass the boxed Integer to the setter as it is, whereas kern and
			// size unbox it into an int first.
			case  6 -> properties.setBaseline(    (Integer                       ) value );
			case  7 -> properties.setU(           (STTextUnderlineType   .Enum   ) value );
			case  8 -> { boolean  v  = (Boolean)        value; properties.setB(        v  ); }
			case  9 -> properties.setHighlight(   (CTColor                       ) value );
			case 10 -> { int      v  = (Integer)        value; properties.setKern(    v  ); }
			case 11 -> { boolean  v  = (Boolean)        value; properties.setDirty(    v  ); }
			case 12 -> properties.setEffectLst(   (CTEffectList                  ) value );
			case 13 -> properties.setSpc(         (Integer                       ) value );
			case 14 -> properties.setStrike(      (STTextStrikeType      .Enum   ) value );
			case 15 -> properties.setEffectDag(   (CTEffectContainer             ) value );
			case 16 -> properties.setBmk(         (String                        ) value );
			case 17 -> { int      v  = (Integer)        value; properties.setSz(      v  ); }
			case 18 -> properties.setAltLang(     (String                        ) value );
			case 19 -> properties.setHlinkClick(  (CTHyperlink                   ) value );
			case 20 -> properties.setSym(         (CTTextFont                    ) value );
			case 21 -> properties.setCs(          (CTTextFont                    ) value );
			case 22 -> properties.setEa(          (CTTextFont                    ) value );
			case 23 -> properties.setLatin(       (CTTextFont                    ) value );
			case 24 -> { boolean  v  = (Boolean)        value; properties.setI(        v  ); }
			case 25 -> { boolean  v  = (Boolean)        value; properties.setNormalizeH( v ); }
			case 26 -> { boolean  v  = (Boolean)        value; properties.setErr(      v  ); }
			default -> { boolean  v  = (Boolean)        value; properties.setNoProof(  v  ); }
		}
	}
}
