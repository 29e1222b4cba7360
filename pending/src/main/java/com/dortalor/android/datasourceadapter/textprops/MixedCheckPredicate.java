/*
 * Tests one object against one of 23 checks chosen by the integer kind fixed at construction, so
 * one class can stand in for many small predicates. The argument is cast to the type the chosen
 * branch expects. The first four kinds read set flags of text character properties; the rest test
 * for null, a directory or an open channel, or delegate to static helpers. Passing a type that
 * does not match the kind throws ClassCastException.
 */
package com.dortalor.android.datasourceadapter.textprops;

import com.google.api.gax.grpc.InstantiatingGrpcChannelProvider;

import java.io.File;
import java.net.URL;
import java.nio.channels.SeekableByteChannel;
import java.security.Provider;
import java.util.Objects;
import java.util.function.Predicate;

import org.apache.commons.io.comparator.CompositeFileComparator;
import org.apache.poi.hslf.record.Record;
import org.apache.poi.hslf.usermodel.HSLFShapePlaceholderDetails;
import org.apache.poi.hsmf.datatypes.Chunk;
import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.poifs.crypt.dsig.services.TSPTimeStampService;
import org.apache.poi.poifs.filesystem.POIFSDocumentPath;
import org.apache.poi.sl.extractor.SlideShowExtractor;
import org.apache.poi.xslf.usermodel.XSLFDiagram;
import org.apache.poi.xslf.usermodel.XSLFSheet;
import org.bouncycastle.asn1.x509.DistributionPointName;
import org.bouncycastle.asn1.x509.GeneralName;
import org.openxmlformats.schemas.drawingml.x2006.main.CTRegularTextRun;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;

final
public
class MixedCheckPredicate implements Predicate
{
	/**
	 * Selects the branch in test. Kinds 0 to 21 each have their own branch, and every other value,
	 * negative ones included, reaches the default branch.
	 */
	public final int kind;
	
	public
	MixedCheckPredicate( int kind )
	{
		super();
		this.kind = kind;
	}
	
	@Override
	public
	boolean test( final Object charPropsObj )
	{
		final Object charPropsInstance = charPropsObj;
		
		return switch ( kind )
		{
			case  0 -> ((CTTextCharacterProperties) charPropsInstance).isSetLang();
			case  1 -> ((CTTextCharacterProperties) charPropsInstance).isSetB();
			case  2 -> ((CTTextCharacterProperties) charPropsInstance).isSetLn();
			case  3 -> ((CTTextCharacterProperties) charPropsInstance).isSetHlinkMouseOver();
			case  4 -> HSLFShapePlaceholderDetails
			                                                     .b( (Record)charPropsObj );
			case  5 -> InstantiatingGrpcChannelProvider.Builder.a( (InstantiatingGrpcChannelProvider.HardBoundTokenTypes)charPropsObj );
			case  6 -> InstantiatingGrpcChannelProvider.Builder.b( (InstantiatingGrpcChannelProvider.HardBoundTokenTypes)charPropsObj );
			// A null reference passes any cast, so the null-check branches (7, 8, 12, 13, 21)
			// return false for a null argument instead of throwing, and branch 17 returns true for
			// it.
			case  7 -> Objects.nonNull( (Provider)charPropsObj );
			case  8 -> Objects.nonNull( (Chunk)charPropsObj );
			case  9 -> XSLFDiagram.b(          (CTRegularTextRun)charPropsObj );
			case 10 -> XSLFSheet.b(        (POIXMLDocumentPart)charPropsObj );
			case 11 -> TSPTimeStampService.j(      (GeneralName )charPropsObj );
			case 12 -> Objects.nonNull(        (byte[]          )charPropsObj );
			case 13 -> Objects.nonNull(        (DistributionPointName)charPropsObj );
			case 14 -> TSPTimeStampService.b((DistributionPointName)charPropsObj );
			// Branches that call a method on the argument, like this one, throw
			// NullPointerException on null input, because the cast before the call lets null
			// through.
			case 15 -> ( (File)charPropsObj                ).isDirectory();
			case 16 -> ( (SeekableByteChannel)charPropsObj  ).isOpen();
			case 17 -> Objects.isNull( (String)charPropsObj );
			case 18 -> POIFSDocumentPath.a((String)charPropsObj );
			case 19 -> CompositeFileComparator.a( (Integer)charPropsObj );
			case 20 -> SlideShowExtractor.f( charPropsObj );
			case 21 -> Objects.nonNull( (URL)charPropsObj );
			// Any kind outside 0 to 21 lands here and returns the negation of the argument's f
			// field.
			default -> ! ( (io.grpc.xds.f)charPropsObj ).f;
		};
	}
}
