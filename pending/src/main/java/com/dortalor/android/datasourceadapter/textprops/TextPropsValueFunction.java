/*
 * Performs one of 30 conversions chosen by the integer kind fixed at construction. Kinds 0 to 20
 * read or convert text character properties and their schema values, and kinds 21 to 29 turn a
 * Guava builder or a mutable collection into an immutable one. Results chain: getSym, getCs, getEa
 * and getLatin (kinds 3, 5, 7 and 9) return CTTextFont values that kinds 1, 4, 6 and 8 accept.
 * Likewise getU (10) feeds kinds 11 and 12, getLn (17) feeds 18, and xgetSpc (16) feeds 19. An
 * argument whose type does not match the kind throws ClassCastException at the cast.
 */
package com.dortalor.android.datasourceadapter.textprops;

import com.google.common.collect.ImmutableBiMap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableRangeMap;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.collect.ImmutableSortedMap;
import com.google.common.collect.ListMultimap;
import com.google.common.collect.SetMultimap;

import java.util.TreeMap;
import java.util.function.Function;

import org.apache.poi.ooxml.util.POIXMLUnits;
import org.apache.poi.xddf.usermodel.XDDFLineProperties;
import org.apache.poi.xddf.usermodel.text.CapsType;
import org.apache.poi.xddf.usermodel.text.UnderlineType;
import org.apache.poi.xddf.usermodel.text.XDDFTextRun;
import org.openxmlformats.schemas.drawingml.x2006.main.CTLineProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextFont;
import org.openxmlformats.schemas.drawingml.x2006.main.STTextCapsType;
import org.openxmlformats.schemas.drawingml.x2006.main.STTextPoint;
import org.openxmlformats.schemas.drawingml.x2006.main.STTextStrikeType;
import org.openxmlformats.schemas.drawingml.x2006.main.STTextUnderlineType;

final
public
class TextPropsValueFunction implements Function
{
	/**
	 * Any value outside 0 to 28, negative included, selects the default branch, which builds an
	 * ImmutableMap.
	 */
	public final int kind;
	
	public
	TextPropsValueFunction( int kind )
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
	@SuppressWarnings( "unchecked" )
	public
	Object apply( final Object value )
	{
		return switch ( kind )
		{
			case  0 -> XDDFTextRun.j(                 (STTextStrikeType.Enum)                 value );
			case  1 -> XDDFTextRun.i(                 (CTTextFont)                            value );
			case  2 -> ((CTTextCharacterProperties)   value).getDirty();
			case  3 -> ((CTTextCharacterProperties)   value).getSym();
			case  4 -> XDDFTextRun.h(                 (CTTextFont)                            value );
			case  5 -> ((CTTextCharacterProperties)   value).getCs();
			case  6 -> XDDFTextRun.f(                 (CTTextFont)                            value );
			case  7 -> ((CTTextCharacterProperties)   value).getEa();
			case  8 -> XDDFTextRun.g(                 (CTTextFont)                            value );
			case  9 -> ((CTTextCharacterProperties)   value).getLatin();
			case 10 -> ((CTTextCharacterProperties)   value).getU();
			case 11 -> UnderlineType.valueOf(         (STTextUnderlineType.Enum)          value );
			case 12 -> XDDFTextRun.c(                 (STTextUnderlineType.Enum)              value );
			case 13 -> CapsType.valueOf(              (STTextCapsType     .Enum)              value );
			case 14 -> ((CTTextCharacterProperties)   value).getLang();
			case 15 -> ((CTTextCharacterProperties)   value).getB();
			case 16 -> ((CTTextCharacterProperties)   value).xgetSpc();
			case 17 -> ((CTTextCharacterProperties)   value).getLn();
			case 18 -> new XDDFLineProperties(        (CTLineProperties)              value );
			// Parses the STTextPoint from kind 16 into a length; passing the properties object
			// itself fails the cast.
			case 19 -> POIXMLUnits.parseLength(       (STTextPoint)                   value );
			case 20 -> ((CTTextCharacterProperties)   value).getHlinkMouseOver();
			// Guava's buildOrThrow throws IllegalArgumentException when two entries share a key,
			// and for a bimap also when two entries share a value.
			case 21 -> ((ImmutableBiMap.Builder<  Object, Object   >) value).buildOrThrow();
			case 22 -> ((ImmutableRangeSet.Builder<Comparable<  ?  >>) value).build();
			case 23 -> ((ImmutableList.Builder<    Object           >) value).build();
			// Duplicate elements collapse into one entry here rather than failing, unlike the map
			// builders.
			case 24 -> ((ImmutableSet.Builder<     Object           >) value).build();
			// Kinds 25 to 27 copy the source, so later changes to it do not show in the result;
			// copyOfSorted also keeps the TreeMap's comparator.
			case 25 -> ImmutableListMultimap .copyOf((ListMultimap   <Object,Object>) value);
			case 26 -> ImmutableSetMultimap  .copyOf((SetMultimap    <Object,Object>) value);
			case 27 -> ImmutableSortedMap    .copyOfSorted((TreeMap<Object,Object>) value);
			// Guava throws IllegalArgumentException here if two of the added ranges overlap.
			case 28 -> ((ImmutableRangeMap.Builder<Comparable<  ?  >,Object>) value).build();
			default -> ((ImmutableMap.Builder<Object,Object>)            value).buildOrThrow();
		};
	}
}
