/*
 * Serves as one Parcelable.Creator for many parcelable types, with the type chosen by a selector
 * fixed at construction. For the media and ParcelImpl types, createFromParcel hands the parcel to
 * that type's own CREATOR. For the entity types, it reads fields in a fixed order and passes them
 * to the constructor, and newArray returns an array of the matching element type. Nested values
 * such as languages and list items are read through their own creators inline. Every read sequence
 * must therefore match the order in which the object was written.
 */
package com.dortalor.android.datasourceadapter.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.extractor.metadata.mp4.SmtaMetadataEntry;
import androidx.media3.extractor.metadata.scte35.PrivateCommand;
import androidx.media3.extractor.metadata.scte35.SpliceInsertCommand;
import androidx.media3.extractor.metadata.scte35.SpliceNullCommand;
import androidx.media3.extractor.metadata.scte35.SpliceScheduleCommand;
import androidx.media3.extractor.metadata.scte35.TimeSignalCommand;
import androidx.media3.extractor.metadata.vorbis.VorbisComment;
import androidx.versionedparcelable.ParcelImpl;

import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.util.Helpers;
import com.dortalor.app.translate_3.data.local.entities.AntonymsEntity;
import com.dortalor.app.translate_3.data.local.entities.ConversationEntity;
import com.dortalor.app.translate_3.data.local.entities.ConversationsEntity;
import com.dortalor.app.translate_3.data.local.entities.DocumentEntity;
import com.dortalor.app.translate_3.data.local.entities.FavoriteEntity;
import com.dortalor.app.translate_3.data.local.entities.HistoryDictionaryEntity;
import com.dortalor.app.translate_3.data.local.entities.HistoryEntity;
import com.dortalor.app.translate_3.data.local.entities.LanguageEntity;
import com.dortalor.app.translate_3.data.local.entities.MeaningsEntity;
import com.dortalor.app.translate_3.data.local.entities.PhoneticsEntity;
import com.dortalor.app.translate_3.data.local.entities.SynonymsEntity;

import java.util.ArrayList;

public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Set once by the constructor and read by both methods. The two switches must map each value
     * to the same type so that created objects and arrays agree.
     */
    public final int selector;

    public ParcelCreator(int selector) {
        this.selector = selector;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        // Selectors 1, 8, 9, 11 and 12, negatives and anything above 22 have no case of their own.
        // They fall to the default branch and are read as SynonymsEntity.
        switch (this.selector) {
            case 0:
                return SmtaMetadataEntry.CREATOR.createFromParcel(in);
            case 2:
                return PrivateCommand.CREATOR.createFromParcel(in);
            case 3:
                return SpliceInsertCommand.CREATOR.createFromParcel(in);
            case 4:
                // Reads nothing from the parcel, so the read position is left where it was for any
                // data that follows.
                return new SpliceNullCommand();
            case 5:
                return SpliceScheduleCommand.CREATOR.createFromParcel(in);
            case 6:
                return TimeSignalCommand.CREATOR.createFromParcel(in);
            case 7:
                return ParcelImpl.CREATOR.createFromParcel(in);
            case 10:
                return VorbisComment.CREATOR.createFromParcel(in);
            case 13:
                // The Kotlin null check fails fast when in is null. The delegating cases above
                // pass the parcel on without this check.
                Intrinsics.checkNotNullParameter(in, "parcel");
                return new AntonymsEntity(in.readString(), in.readString());
            case 14: {
                Intrinsics.checkNotNullParameter(in, "parcel");
                long id = in.readLong();
                // Booleans are stored as ints: 0 reads as false and any other value, such as 1, as
                // true.
                boolean flag = in.readInt() != 0;
                // Both languages are read through the same creator, source first and then target,
                // so the written order must be the same.
                Parcelable.Creator<LanguageEntity> languageCreator = LanguageEntity.CREATOR;
                LanguageEntity sourceLanguage = languageCreator.createFromParcel(in);
                LanguageEntity targetLanguage = languageCreator.createFromParcel(in);
                String sourceText = in.readString();
                String targetText = in.readString();
                // Java evaluates arguments left to right, so the three trailing readInt calls fill
                // the last three boolean parameters in stream order.
                return new ConversationEntity(id, flag, sourceLanguage, targetLanguage, sourceText, targetText, in.readInt() != 0, in.readInt() != 0, in.readInt() != 0);
            }
            case 15: {
                Intrinsics.checkNotNullParameter(in, "parcel");
                long id = in.readLong();
                // The element count comes before the list. A negative count makes the ArrayList
                // constructor throw, and 0 skips the loop, giving an empty list.
                int count = in.readInt();
                ArrayList conversations = new ArrayList(count);
                int index = 0;
                // The loop stops only when the index returned by Helpers.addAndAdvance equals
                // count. Each call gets the current index and a step of 1.
                while (index != count) {
                    index = Helpers.addAndAdvance(ConversationEntity.CREATOR, in, conversations, index, 1);
                }
                return new ConversationsEntity(id, conversations);
            }
            case 16: {
                Intrinsics.checkNotNullParameter(in, "parcel");
                String firstText = in.readString();
                String secondText = in.readString();
                long firstNumber = in.readLong();
                String thirdText = in.readString();
                Parcelable.Creator<LanguageEntity> languageCreator = LanguageEntity.CREATOR;
                LanguageEntity sourceLanguage = languageCreator.createFromParcel(in);
                LanguageEntity targetLanguage = languageCreator.createFromParcel(in);
                // The trailing readLong is evaluated before readInt, so the long is read first and
                // the int flag last.
                return new DocumentEntity(firstText, secondText, firstNumber, thirdText, sourceLanguage, targetLanguage, in.readLong(), in.readInt() != 0);
            }
            case 17: {
                Intrinsics.checkNotNullParameter(in, "parcel");
                long id = in.readLong();
                Parcelable.Creator<LanguageEntity> languageCreator = LanguageEntity.CREATOR;
                LanguageEntity sourceLanguage = languageCreator.createFromParcel(in);
                LanguageEntity targetLanguage = languageCreator.createFromParcel(in);
                return new FavoriteEntity(id, sourceLanguage, targetLanguage, in.readString(), in.readString());
            }
            case 18: {
                Intrinsics.checkNotNullParameter(in, "parcel");
                // The word is followed by four count-prefixed lists, then one flag. For example,
                // counts 2, 0, 1 and 0 read two phonetics entries, no meanings, one synonym and no
                // antonyms before the flag.
                String word = in.readString();
                int phoneticsCount = in.readInt();
                ArrayList phonetics = new ArrayList(phoneticsCount);
                int phoneticsIndex = 0;
                while (phoneticsIndex != phoneticsCount) {
                    phoneticsIndex = Helpers.addAndAdvance(PhoneticsEntity.CREATOR, in, phonetics, phoneticsIndex, 1);
                }
                int meaningsCount = in.readInt();
                ArrayList meanings = new ArrayList(meaningsCount);
                int meaningsIndex = 0;
                while (meaningsIndex != meaningsCount) {
                    meaningsIndex = Helpers.addAndAdvance(MeaningsEntity.CREATOR, in, meanings, meaningsIndex, 1);
                }
                int synonymsCount = in.readInt();
                ArrayList synonyms = new ArrayList(synonymsCount);
                int synonymsIndex = 0;
                while (synonymsIndex != synonymsCount) {
                    synonymsIndex = Helpers.addAndAdvance(SynonymsEntity.CREATOR, in, synonyms, synonymsIndex, 1);
                }
                int antonymsCount = in.readInt();
                ArrayList antonyms = new ArrayList(antonymsCount);
                int antonymsIndex = 0;
                while (antonymsIndex != antonymsCount) {
                    antonymsIndex = Helpers.addAndAdvance(AntonymsEntity.CREATOR, in, antonyms, antonymsIndex, 1);
                }
                // The flag is read only after all four lists, so an item read from any list that
                // does not match the writer shifts this value as well.
                boolean flag = in.readInt() != 0;
                return new HistoryDictionaryEntity(word, phonetics, meanings, synonyms, antonyms, flag);
            }
            case 19: {
                Intrinsics.checkNotNullParameter(in, "parcel");
                long id = in.readLong();
                // Same layout as case 17 except for the trailing strings: an id, the two
                // languages, then the source and target texts.
                Parcelable.Creator<LanguageEntity> languageCreator = LanguageEntity.CREATOR;
                LanguageEntity sourceLanguage = languageCreator.createFromParcel(in);
                LanguageEntity targetLanguage = languageCreator.createFromParcel(in);
                String sourceText = in.readString();
                String targetText = in.readString();
                return new HistoryEntity(id, sourceLanguage, targetLanguage, sourceText, targetText);
            }
            case 20: {
                Intrinsics.checkNotNullParameter(in, "parcel");
                // Four strings in a row; they are bound to constructor parameters in exactly this
                // read order.
                String firstText = in.readString();
                String secondText = in.readString();
                String thirdText = in.readString();
                String fourthText = in.readString();
                return new LanguageEntity(firstText, secondText, thirdText, fourthText);
            }
            case 21: {
                Intrinsics.checkNotNullParameter(in, "parcel");
                String firstText = in.readString();
                // firstText is read before the two inline reads, which are then evaluated left to
                // right, so the three strings arrive in stream order.
                return new MeaningsEntity(firstText, in.readString(), in.readString());
            }
            case 22:
                Intrinsics.checkNotNullParameter(in, "parcel");
                return new PhoneticsEntity(in.readString(), in.readString());
            // Catches every selector not listed above, not only one specific value, and decodes
            // two strings as a SynonymsEntity.
            default: {
                Intrinsics.checkNotNullParameter(in, "parcel");
                String firstText = in.readString();
                String secondText = in.readString();
                return new SynonymsEntity(firstText, secondText);
            }
        }
    }

    @Override
    public Object[] newArray(int size) {
        // Lists the same selectors as createFromParcel and also defaults to SynonymsEntity, so
        // each array's element type matches the objects created for that selector.
        switch (this.selector) {
            case 0:
                return new SmtaMetadataEntry[size];
            case 2:
                return new PrivateCommand[size];
            case 3:
                return new SpliceInsertCommand[size];
            case 4:
                // Selector 4 still gets a typed array even though its objects carry no parcel
                // data.
                return new SpliceNullCommand[size];
            case 5:
                return new SpliceScheduleCommand[size];
            case 6:
                return new TimeSignalCommand[size];
            case 7:
                return new ParcelImpl[size];
            case 10:
                return new VorbisComment[size];
            case 13:
                return new AntonymsEntity[size];
            case 14:
                return new ConversationEntity[size];
            case 15:
                return new ConversationsEntity[size];
            case 16:
                return new DocumentEntity[size];
            case 17:
                return new FavoriteEntity[size];
            case 18:
                return new HistoryDictionaryEntity[size];
            case 19:
                return new HistoryEntity[size];
            case 20:
                return new LanguageEntity[size];
            case 21:
                return new MeaningsEntity[size];
            case 22:
                return new PhoneticsEntity[size];
            default:
                return new SynonymsEntity[size];
        }
    }
}
