/*
 * Removes one optional element from a bound character properties object, with the element chosen
 * by kind; both are fixed at construction. After the call, the matching isSet check reports the
 * element absent.
 */
package com.dortalor.android.datasourceadapter.textprops;

import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;

final
public
class TextPropsUnsetRunnable implements Runnable
{
	/**
	 * Kind numbering differs from the setter and supplier classes; for example, kind 5 unsets
	 * hlinkMouseOver here but means kumimoji in both of them. Any value outside 0 to 26 unsets the
	 * err flag.
	 */
	public final int kind;
	public final CTTextCharacterProperties properties;
	
	public
	TextPropsUnsetRunnable( CTTextCharacterProperties properties, int kind )
	{
		this.kind       = kind;
		this.properties = properties;
	}
	
	@Override
	public
	void run()
	{
		// Each run is independent, so running the same instance twice issues the same unset call
		// again.
		switch ( kind )
		{
			case  0 -> properties.unsetLn();
			case  1 -> properties.unsetExtLst();
			case  2 -> properties.unsetCap();
			case  3 -> properties.unsetLang();
			case  4 -> properties.unsetU();
			case  5 -> properties.unsetHlinkMouseOver();
			case  6 -> properties.unsetKumimoji();
			case  7 -> properties.unsetBaseline();
			case  8 -> properties.unsetB();
			case  9 -> properties.unsetHighlight();
			case 10 -> properties.unsetKern();
			case 11 -> properties.unsetDirty();
			case 12 -> properties.unsetEffectLst();
			case 13 -> properties.unsetSpc();
			case 14 -> properties.unsetStrike();
			case 15 -> properties.unsetAltLang();
			case 16 -> properties.unsetEffectDag();
			case 17 -> properties.unsetBmk();
			case 18 -> properties.unsetSz();
			case 19 -> properties.unsetHlinkClick();
			case 20 -> properties.unsetSym();
			case 21 -> properties.unsetCs();
			case 22 -> properties.unsetEa();
			case 23 -> properties.unsetLatin();
			case 24 -> properties.unsetI();
			case 25 -> properties.unsetNormalizeH();
			case 26 -> properties.unsetNoProof();
			default -> properties.unsetErr();
		}
	}
}
