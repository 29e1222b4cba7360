/*
 * Rebuilds app model objects, request objects and a few AndroidX and Material types from a Parcel,
 * with one creator class serving many types through an integer tag fixed at construction.
 * createFromParcel and newArray each switch on that tag, so a given tag must map to the same class
 * in both switches. Each branch reads fields in a fixed sequence, relying on Java's left-to-right
 * evaluation of constructor arguments, and nested models, lists and nullable values are read
 * inline from the same parcel. Any tag outside 0 to 28 falls through to
 * TranslateFloatingExpandModel.
 */
package com.dortalor.android.datasourceadapter.marker;

import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;

import com.google.android.material.badge.BadgeState;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.util.Helpers;
import com.dortalor.app.translate_3.data.remote.request.DictionaryRequest;
import com.dortalor.app.translate_3.data.remote.request.TranslateRequest;
import com.dortalor.app.translate_3.domain.model.AlbumModel;
import com.dortalor.app.translate_3.domain.model.AntonymModel;
import com.dortalor.app.translate_3.domain.model.ArrayTranslation;
import com.dortalor.app.translate_3.domain.model.ConfigDataNotificationDailyNew;
import com.dortalor.app.translate_3.domain.model.DataLayoutNewNative;
import com.dortalor.app.translate_3.domain.model.DetailFileModel;
import com.dortalor.app.translate_3.domain.model.DictionaryModel;
import com.dortalor.app.translate_3.domain.model.DocumentModel;
import com.dortalor.app.translate_3.domain.model.FavoriteModel;
import com.dortalor.app.translate_3.domain.model.GoogleAuthToken;
import com.dortalor.app.translate_3.domain.model.HistoryModel;
import com.dortalor.app.translate_3.domain.model.ItemAIModel;
import com.dortalor.app.translate_3.domain.model.LanguageModel;
import com.dortalor.app.translate_3.domain.model.ListAIModel;
import com.dortalor.app.translate_3.domain.model.MeaningsModel;
import com.dortalor.app.translate_3.domain.model.PhoneticAndOther;
import com.dortalor.app.translate_3.domain.model.PhoneticsModel;
import com.dortalor.app.translate_3.domain.model.PronunciationPhoneticAndOther;
import com.dortalor.app.translate_3.domain.model.SynonymModel;
import com.dortalor.app.translate_3.domain.model.TranslateFileType;
import com.dortalor.app.translate_3.domain.model.TranslateFloatingExpandModel;
import com.dortalor.app.translate_3.domain.model.UsageMeaningPhoneticAndOther;
import com.dortalor.app.translate_3.model.ConversationModel;
import com.dortalor.app.translate_3.model.DownloadLanguageState;
import com.dortalor.app.translate_3.model.FeatureQuickTranslate;
import com.dortalor.app.translate_3.model.PhraseDetailModel;
import com.dortalor.app.translate_3.model.PhraseModel;

import java.util.ArrayList;
import java.util.Locale;

public final class ModelParcelCreator<T> implements Parcelable.Creator<T> {
   /**
    * Selects the branch in both switches; it is final, so one instance always produces the same
    * class.
    */
   public final int type;

   /**
    * No range check is made: a tag such as 29 or -1 is accepted and handled by the default
    * branches.
    */
   public ModelParcelCreator(int type) {
      this.type = type;
   }

   /**
    * The cast to T is unchecked because of erasure, so a tag that does not match T surfaces only
    * as a ClassCastException where the caller uses the result.
    */
   @Override
   @SuppressWarnings("unchecked")
   public final T createFromParcel(Parcel parcel) {
      return (T) createObject(parcel);
   }

   /**
    * Reads one object of the tagged type from the parcel's current position; each read advances
    * that position, so fields must be read in exactly the order they were written.
    */
   private Object createObject(Parcel parcel) {
      switch (this.type) {
         case 0:
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Booleans travel as ints where any non-zero value means true; the two LanguageModel
            // values are read back to back with no presence flag before them.
            return new ConversationModel(parcel.readLong(), parcel.readInt() != 0, LanguageModel.CREATOR.createFromParcel(parcel), LanguageModel.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
         case 1:
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The value is rebuilt from its name string via valueOf, so renaming a constant breaks
            // parcels written under the old name.
            return DownloadLanguageState.valueOf(parcel.readString());
         case 2:
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new FeatureQuickTranslate(parcel.readString(), parcel.readInt());
         case 3:
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new PhraseDetailModel(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
         case 4:
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String phrase = parcel.readString();
            int phraseValue = parcel.readInt();
            int detailCount = parcel.readInt();
            // A negative count makes the ArrayList constructor throw IllegalArgumentException; a
            // count of 0 skips the loop and leaves the list empty.
            ArrayList<PhraseDetailModel> details = new ArrayList<>(detailCount);

            // the helper reads one item into the list and returns the next index
            for(int index = 0; index != detailCount; index = Helpers.addAndAdvance(PhraseDetailModel.CREATOR, parcel, details, index, 1)) {
            }

            return new PhraseModel(phrase, phraseValue, details);
         case 5:
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new DictionaryRequest(parcel.readString());
         case 6:
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new TranslateRequest(parcel.readString(), parcel.readString(), parcel.readString());
         // Unlike the other branches, no null check on the parcel is made here before delegating.
         case 7:
            // Material's own creator reads the badge state it wrote.
            return BadgeState.State.CREATOR.createFromParcel(parcel);
         case 8:
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A leading int flag of 0 means the Intent was absent and yields null; any other value
            // means an Intent follows, so ints code, 1 and then the Intent's fields give a result
            // carrying that Intent.
            return new ActivityResult(parcel.readInt(), parcel.readInt() == 0 ? null : (Intent)Intent.CREATOR.createFromParcel(parcel));
         case 9:
            // The null-check message names the parameter inParcel, which only changes the text of
            // the exception thrown for a null parcel.
            Intrinsics.checkNotNullParameter(parcel, "inParcel");
            Parcelable sender = parcel.readParcelable(IntentSender.class.getClassLoader());
            // The IntentSender is required and a null one throws here, while the Intent read next
            // may be null; two ints follow it.
            Intrinsics.checkNotNull(sender);
            return new IntentSenderRequest((IntentSender)sender, (Intent)parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
         case 10:
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            long albumId = parcel.readLong();
            Uri albumUri = (Uri)parcel.readParcelable(AlbumModel.class.getClassLoader());
            String albumName = parcel.readString();
            Integer optionalValue;
            // Optional Integer encoding: a 0 flag means null with no value following, otherwise
            // the value follows; for example ints 1, 42, 7 give optionalValue 42 and a final int
            // 7, while 0, 7 give null and 7.
            if (parcel.readInt() == 0) {
               optionalValue = null;
            } else {
               optionalValue = parcel.readInt();
            }

            return new AlbumModel(albumId, albumUri, albumName, optionalValue, parcel.readInt());
         case 11:
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new AntonymModel(parcel.readString(), parcel.readString());
         case 12:
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // createStringArrayList reads a length-prefixed list of strings and returns null when
            // a null list was written.
            return new ArrayTranslation(parcel.createStringArrayList());
         case 13:
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Field order is a boolean, a string list, then three ints; inserting a field on the
            // writing side shifts every later read.
            return new ConfigDataNotificationDailyNew(parcel.readInt() != 0, parcel.createStringArrayList(), parcel.readInt(), parcel.readInt(), parcel.readInt());
         case 14:
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Nine booleans in fixed positions; nothing but position identifies them, so swapping
            // any two on either side silently swaps their meanings.
            return new DataLayoutNewNative(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
         case 15:
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new DetailFileModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
         case 16:
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Four length-prefixed lists follow the two strings, in the order phonetics, meanings,
            // synonyms, antonyms; each count is read just before its items, so a list's items sit
            // between its count and the next list's count.
            String word = parcel.readString();
            String phonetic = parcel.readString();
            int phoneticCount = parcel.readInt();
            ArrayList<PhoneticsModel> phonetics = new ArrayList<>(phoneticCount);

            for(int index = 0; index != phoneticCount; index = Helpers.addAndAdvance(PhoneticsModel.CREATOR, parcel, phonetics, index, 1)) {
            }

            int meaningCount = parcel.readInt();
            ArrayList<MeaningsModel> meanings = new ArrayList<>(meaningCount);

            for(int index = 0; index != meaningCount; index = Helpers.addAndAdvance(MeaningsModel.CREATOR, parcel, meanings, index, 1)) {
            }

            int synonymCount = parcel.readInt();
            ArrayList<SynonymModel> synonyms = new ArrayList<>(synonymCount);

            for(int index = 0; index != synonymCount; index = Helpers.addAndAdvance(SynonymModel.CREATOR, parcel, synonyms, index, 1)) {
            }

            int antonymCount = parcel.readInt();
            ArrayList<AntonymModel> antonyms = new ArrayList<>(antonymCount);

            for(int index = 0; index != antonymCount; index = Helpers.addAndAdvance(AntonymModel.CREATOR, parcel, antonyms, index, 1)) {
            }

            boolean firstFlag;
            // The two trailing flags use the same non-zero-is-true rule as the inline boolean
            // reads elsewhere.
            if (parcel.readInt() != 0) {
               firstFlag = true;
            } else {
               firstFlag = false;
            }

            boolean secondFlag;
            if (parcel.readInt() != 0) {
               secondFlag = true;
            } else {
               secondFlag = false;
            }

            return new DictionaryModel(word, phonetic, phonetics, meanings, synonyms, antonyms, firstFlag, secondFlag);
         case 17:
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Two strings and a long come first, then TranslateFileType by name, the two
            // languages, a long and a boolean.
            return new DocumentModel(parcel.readString(), parcel.readString(), parcel.readLong(), TranslateFileType.valueOf(parcel.readString()), LanguageModel.CREATOR.createFromParcel(parcel), LanguageModel.CREATOR.createFromParcel(parcel), parcel.readLong(), parcel.readInt() != 0);
         case 18:
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Unlike the conversation and history layouts, no boolean sits between the leading
            // long and the two languages.
            return new FavoriteModel(parcel.readLong(), LanguageModel.CREATOR.createFromParcel(parcel), LanguageModel.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString());
         case 19:
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new GoogleAuthToken(parcel.readInt(), parcel.readString(), parcel.readLong());
         case 20:
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Same leading layout as the conversation branch, but with one trailing boolean
            // instead of three.
            return new HistoryModel(parcel.readLong(), parcel.readInt() != 0, LanguageModel.CREATOR.createFromParcel(parcel), LanguageModel.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
         case 21:
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Nine fields interleave ints and strings: an int, four strings, an int, two strings,
            // an int.
            return new ItemAIModel(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt());
         case 22:
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new LanguageModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
         case 23:
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Unlike the dictionary branch, the list comes first here, and the five ints after it
            // are read only once every item is consumed.
            int itemCount = parcel.readInt();
            ArrayList<ItemAIModel> items = new ArrayList<>(itemCount);

            for(int index = 0; index != itemCount; index = Helpers.addAndAdvance(ItemAIModel.CREATOR, parcel, items, index, 1)) {
            }

            return new ListAIModel(items, parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
         case 24:
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new MeaningsModel(parcel.readString(), parcel.readString(), parcel.readString());
         case 25:
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String text = parcel.readString();
            PronunciationPhoneticAndOther pronunciation;
            // Each of the two nested parts is guarded by its own 0-means-null flag, so a fully
            // present record reads the text, 1, pronunciation fields, 1, usage fields, then two
            // strings.
            if (parcel.readInt() == 0) {
               pronunciation = null;
            } else {
               pronunciation = (PronunciationPhoneticAndOther)PronunciationPhoneticAndOther.CREATOR.createFromParcel(parcel);
            }

            UsageMeaningPhoneticAndOther usage;
            if (parcel.readInt() == 0) {
               usage = null;
            } else {
               usage = (UsageMeaningPhoneticAndOther)UsageMeaningPhoneticAndOther.CREATOR.createFromParcel(parcel);
            }

            return new PhoneticAndOther(text, pronunciation, usage, parcel.readString(), parcel.readString());
         case 26:
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new PhoneticsModel(parcel.readString(), parcel.readString());
         case 27:
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new PronunciationPhoneticAndOther(parcel.readString(), parcel.readString());
         case 28:
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new SynonymModel(parcel.readString(), parcel.readString());
         // Every tag not matched above, including negatives and values from 29 up, lands here and
         // is read as this model.
         default:
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new TranslateFloatingExpandModel(parcel.readLong(), LanguageModel.CREATOR.createFromParcel(parcel), LanguageModel.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
      }
   }

   /**
    * The array's runtime component type comes from the tag, not from T; the cast is unchecked, so
    * a mismatch surfaces as a ClassCastException at the caller.
    */
   @Override
   @SuppressWarnings("unchecked")
   public final T[] newArray(int size) {
      return (T[]) newObjectArray(size);
   }

   /**
    * Must list the same tag-to-class pairs as createObject; a size of 0 gives an empty array and a
    * negative size throws NegativeArraySizeException.
    */
   private Object[] newObjectArray(int size) {
      switch (this.type) {
         case 0:
            return new ConversationModel[size];
         case 1:
            return new DownloadLanguageState[size];
         case 2:
            return new FeatureQuickTranslate[size];
         case 3:
            return new PhraseDetailModel[size];
         case 4:
            return new PhraseModel[size];
         case 5:
            return new DictionaryRequest[size];
         case 6:
            return new TranslateRequest[size];
         case 7:
            return new BadgeState.State[size];
         case 8:
            return new ActivityResult[size];
         case 9:
            return new IntentSenderRequest[size];
         case 10:
            return new AlbumModel[size];
         case 11:
            return new AntonymModel[size];
         case 12:
            return new ArrayTranslation[size];
         case 13:
            return new ConfigDataNotificationDailyNew[size];
         case 14:
            return new DataLayoutNewNative[size];
         case 15:
            return new DetailFileModel[size];
         case 16:
            return new DictionaryModel[size];
         case 17:
            return new DocumentModel[size];
         case 18:
            return new FavoriteModel[size];
         case 19:
            return new GoogleAuthToken[size];
         case 20:
            return new HistoryModel[size];
         case 21:
            return new ItemAIModel[size];
         case 22:
            return new LanguageModel[size];
         case 23:
            return new ListAIModel[size];
         case 24:
            return new MeaningsModel[size];
         case 25:
            return new PhoneticAndOther[size];
         case 26:
            return new PhoneticsModel[size];
         case 27:
            return new PronunciationPhoneticAndOther[size];
         case 28:
            return new SynonymModel[size];
         // Matches the default branch of createObject, so unmatched tags still get an array of the
         // model that branch creates.
         default:
            return new TranslateFloatingExpandModel[size];
      }
   }
}
