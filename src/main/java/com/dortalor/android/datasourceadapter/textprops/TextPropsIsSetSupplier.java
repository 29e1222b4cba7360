/*
 * Reports whether one optional element of a bound character properties object is present, with the
 * element chosen by kind. Both are fixed at construction, and each call re-reads the current XML
 * state.
 */
package com.dortalor.android.datasourceadapter.textprops;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;

final
public
class TextPropsIsSetSupplier implements Supplier
{
	/**
	 * The numbering belongs to this class alone: kind 0 checks underline here but means line
	 * properties in the setter and unset classes. Any value outside 0 to 26 checks line
	 * properties.
	 */
	public final int kind;
	public final CTTextCharacterProperties properties;
	
	public
	TextPropsIsSetSupplier( CTTextCharacterProperties properties, int kind )
	{
		this.kind       = kind;
		this.properties = properties;
	}
	
	@Override
	public
	Object get()
	{
		// The boolean result is boxed, because get returns Object.
		return switch ( kind )
		{
			case  0 -> properties.isSetU();
			case  1 -> properties.isSetExtLst();
			case  2 -> properties.isSetCap();
			case  3 -> properties.isSetLang();
			case  4 -> properties.isSetHlinkMouseOver();
			case  5 -> properties.isSetKumimoji();
			case  6 -> properties.isSetBaseline();
			case  7 -> properties.isSetB();
			case  8 -> properties.isSetHighlight();
			case  9 -> properties.isSetKern();
			case 10 -> properties.isSetDirty();
			case 11 -> properties.isSetAltLang();
			case 12 -> properties.isSetEffectLst();
			case 13 -> properties.isSetSpc();
			case 14 -> properties.isSetStrike();
			case 15 -> properties.isSetEffectDag();
			case 16 -> properties.isSetBmk();
			case 17 -> properties.isSetSz();
			case 18 -> properties.isSetHlinkClick();
			case 19 -> properties.isSetCs();
			case 20 -> properties.isSetEa();
			case 21 -> properties.isSetNoProof();
			case 22 -> properties.isSetLatin();
			case 23 -> properties.isSetSym();
			case 24 -> properties.isSetI();
			case 25 -> properties.isSetNormalizeH();
			case 26 -> properties.isSetErr();
			default -> properties.isSetLn();
		};
	}
}
