/*
 * Shows the rows of a history-selection list, each row a SelectHistoryModel wrapping a
 * HistoryModel, FavoriteModel, ConversationModel or other Parcelable. onCreateViewHolder inflates
 * item_select_history, verifies that each required child exists and wraps the views in a
 * HeaderCardBinding inside a SelectHistoryViewHolder. onBindViewHolder then reads a language pair
 * and a text pair from the wrapped model, fills the four text views with language names and texts,
 * sets the tick icon from the selection flag, and routes row clicks to the listener given to the
 * constructor.
 */
package com.dortalor.android.datasourceadapter.selecthistory;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;
import com.dortalor.android.datasourceadapter.binding.HeaderCardBinding;
import com.dortalor.android.datasourceadapter.language.LanguageNameKt;
import com.dortalor.android.datasourceadapter.conversation.ConversationDiffCallback;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import com.dortalor.android.datasourceadapter.recycler.BaseListAdapter;
import com.dortalor.android.datasourceadapter.recycler.BaseViewHolder;
import com.dortalor.android.datasourceadapter.translatemodel.LanguageModels;
import com.dortalor.app.translate_3.domain.model.FavoriteModel;
import com.dortalor.app.translate_3.domain.model.HistoryModel;
import com.dortalor.app.translate_3.domain.model.LanguageModel;
import com.dortalor.app.translate_3.extension.ViewUriExtKt;
import com.dortalor.app.translate_3.model.ConversationModel;
import com.dortalor.app.translate_3.model.SelectHistoryModel;
import com.translater.language.translator.voice.photo.R;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class SelectHistoryAdapter extends BaseListAdapter<SelectHistoryModel, BaseViewHolder> {
    /**
     * Receives a new SelectHistoryModel on each row click. The tick is set only from the bound
     * model, so a row shows the change only after a list carrying that new model is bound.
     */
    public final Function1 listener;

    public SelectHistoryAdapter(Function1 listener) {
        super(new ConversationDiffCallback(4));
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int position) {
        // The cast holds because onCreateViewHolder below only returns a SelectHistoryViewHolder.
        SelectHistoryViewHolder selectHistoryViewHolder = (SelectHistoryViewHolder)baseViewHolder;
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        SelectHistoryModel selectHistoryModel = (SelectHistoryModel)item;
        // The language pair is chosen by the runtime type of the wrapped model. All three known
        // types expose getLanguageFrom and getLanguageTo, and a null half of the pair is handled
        // by the fallbacks further down.
        Parcelable history = selectHistoryModel.getHistory();
        Pair languagePair;
        if(history instanceof HistoryModel) {
            LanguageModel languageFrom = ((HistoryModel)selectHistoryModel.getHistory()).getLanguageFrom();
            LanguageModel languageTo = ((HistoryModel)selectHistoryModel.getHistory()).getLanguageTo();
            languagePair = new Pair(languageFrom, languageTo);
        }
        else if(history instanceof FavoriteModel) {
            LanguageModel languageFrom = ((FavoriteModel)selectHistoryModel.getHistory()).getLanguageFrom();
            LanguageModel languageTo = ((FavoriteModel)selectHistoryModel.getHistory()).getLanguageTo();
            languagePair = new Pair(languageFrom, languageTo);
        }
        else if(history instanceof ConversationModel) {
            LanguageModel languageFrom = ((ConversationModel)selectHistoryModel.getHistory()).getLanguageFrom();
            LanguageModel languageTo = ((ConversationModel)selectHistoryModel.getHistory()).getLanguageTo();
            languagePair = new Pair(languageFrom, languageTo);
        }
        else {
            // Any other wrapped type yields no languages, so both names below come from the
            // default languages.
            languagePair = new Pair(null, null);
        }

        LanguageModel fromLanguage = (LanguageModel)languagePair.getFirst();
        LanguageModel toLanguage = (LanguageModel)languagePair.getSecond();
        // A second type check picks the two texts. ConversationModel takes them from its text to
        // translate and its translated text.
        Parcelable history2 = selectHistoryModel.getHistory();
        Pair textPair;
        if(history2 instanceof HistoryModel) {
            String text = ((HistoryModel)selectHistoryModel.getHistory()).getText();
            String translatedText = ((HistoryModel)selectHistoryModel.getHistory()).getTranslatedText();
            textPair = new Pair(text, translatedText);
        }
        else if(history2 instanceof FavoriteModel) {
            String text = ((FavoriteModel)selectHistoryModel.getHistory()).getText();
            String translatedText = ((FavoriteModel)selectHistoryModel.getHistory()).getTranslatedText();
            textPair = new Pair(text, translatedText);
        }
        else if(history2 instanceof ConversationModel) {
            String text = ((ConversationModel)selectHistoryModel.getHistory()).getTextNeedTranslate();
            String translatedText = ((ConversationModel)selectHistoryModel.getHistory()).getTextTranslated();
            textPair = new Pair(text, translatedText);
        }
        else {
            // Unknown types show two empty text lines, while their language names still fall back
            // to the defaults.
            textPair = new Pair("", "");
        }

        String textFrom = (String)textPair.getFirst();
        String textTo = (String)textPair.getSecond();
        // onCreateViewHolder passes the views into HeaderCardBinding in this order: root, divider,
        // check icon, option frame, tvFromLanguage, tvFromText, tvToLanguage, tvToText.
        HeaderCardBinding headerCardBinding = selectHistoryViewHolder.binding;
        TextView titleText = headerCardBinding.titleText;
        View view = selectHistoryViewHolder.itemView;
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        String fromCode;
        // Fall back to the default language when none or no code is set.
        if(fromLanguage == null || (fromCode = fromLanguage.getCode()) == null) {
            LanguageModel.Companion.getClass();
            fromCode = LanguageModels.createDefaultSourceLanguage().getCode();
        }
        titleText.setText(LanguageNameKt.getLanguageName(context, fromCode));
        Context context2 = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        String toCode;
        // The destination language falls back to the default target language, in the same way as
        // the source row above.
        if(toLanguage == null || (toCode = toLanguage.getCode()) == null) {
            LanguageModel.Companion.getClass();
            toCode = LanguageModels.createDefaultTargetLanguage().getCode();
        }
        String toLanguageName = LanguageNameKt.getLanguageName(context2, toCode);
        TextView textView = headerCardBinding.detailText;
        textView.setText(toLanguageName);
        TextView subtitleText = headerCardBinding.subtitleText;
        subtitleText.setText(textFrom);
        TextView actionText = headerCardBinding.actionText;
        actionText.setText(textTo);
        View root = headerCardBinding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // The click action is set again on every bind, so a recycled row always reports its
        // current model and never an earlier one.
        // A click hands the listener the row with its selection flipped.
        SelectHistoryAdapter adapter = selectHistoryViewHolder.adapter;
        ViewUriExtKt.setClickAction(root, it -> {
            // Example: for a row bound with isSelected false, a click passes the listener a new
            // SelectHistoryModel with isSelected true and the same wrapped history. The bound
            // model itself is left unchanged.
            adapter.listener.invoke(new SelectHistoryModel(!selectHistoryModel.isSelected(), selectHistoryModel.getHistory()));
            return Unit.INSTANCE;
        });
        // With the long-click listener cleared, a long press runs no handler set here, and only
        // the click action above reacts.
        root.setOnLongClickListener(null);
        // The icon is set on every bind from isSelected, ic_radio_tick_checked when selected and
        // ic_ratio otherwise, so a recycled row drops a tick left by its previous item.
        int drawable = selectHistoryModel.isSelected() ? R.drawable.ic_radio_tick_checked : R.drawable.ic_ratio;
        AppCompatImageView icon = headerCardBinding.icon;
        icon.setImageResource(drawable);
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(viewGroup.getContext());
        Intrinsics.checkNotNullExpressionValue(layoutInflaterFrom, "from(...)");
        // attachToRoot is false because RecyclerView adds the row to its parent itself, and
        // attaching here would leave the view with a parent already.
        View viewInflate = layoutInflaterFrom.inflate(R.layout.item_select_history, viewGroup, false);
        // Holds the id of the view being looked up, for the error message if it is missing.
        int missingId = R.id.ctHistory;
        // Each required child is looked up in turn: ctHistory, divider, imvCheck, lOption,
        // tvFromLanguage, tvFromText, tvToLanguage, tvToText, vDash. missingId moves to the next
        // id before each lookup, so the first null ends the chain with missingId naming that view.
        if(((ConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.ctHistory)) != null) {
            missingId = R.id.divider;
            View divider = ViewBindings.findChildViewById(viewInflate, R.id.divider);
            if(divider != null) {
                missingId = R.id.imvCheck;
                AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, R.id.imvCheck);
                if(icon != null) {
                    missingId = R.id.lOption;
                    FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(viewInflate, R.id.lOption);
                    if(frame != null) {
                        missingId = R.id.tvFromLanguage;
                        AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate, R.id.tvFromLanguage);
                        if(titleText != null) {
                            missingId = R.id.tvFromText;
                            AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate, R.id.tvFromText);
                            if(subtitleText != null) {
                                missingId = R.id.tvToLanguage;
                                AppCompatTextView detailText = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate, R.id.tvToLanguage);
                                if(detailText != null) {
                                    missingId = R.id.tvToText;
                                    AppCompatTextView actionText = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate, R.id.tvToText);
                                    if(actionText != null) {
                                        missingId = R.id.vDash;
                                        // vDash, like ctHistory, is only checked for presence and
                                        // is not kept in the binding.
                                        if(((AppCompatImageView) ViewBindings.findChildViewById(viewInflate, R.id.vDash)) != null) {
                                            // The inflated root is cast to ConstraintLayout, so
                                            // the layout's root must be one.
                                            return new SelectHistoryViewHolder(this, new HeaderCardBinding((ConstraintLayout)viewInflate, divider, icon, frame, titleText, subtitleText, detailText, actionText));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // This is reached only when a lookup returned null. missingId then holds the id of that
        // view, for example R.id.divider when the divider is absent.
        String resourceName = viewInflate.getResources().getResourceName(missingId);
        // getResourceName gives the full package:type/entry form of the id, so the message names
        // the view rather than showing a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
