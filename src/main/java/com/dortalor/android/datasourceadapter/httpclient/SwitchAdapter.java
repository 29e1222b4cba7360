/*
 * Gathers several small services in one class. findMatchingRule binary-searches a
 * newline-separated byte list of rules for the line equal to a domain, which is given as labels
 * joined by dots from a chosen label on. create builds a framework SQLite open helper from a
 * configuration, and getSignatures reads a package's signing certificates. The ad and billing-init
 * callbacks only null-check their error argument, while purchase updates go to the billing
 * controller.
 */
package com.dortalor.android.datasourceadapter.httpclient;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

import com.dortalor.android.datasourceadapter.callback.AdShowCallback;
import com.dortalor.android.datasourceadapter.callback.BillingInitCallback;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.pub.IKBillingError;
import com.dortalor.sdk.ik_sdk.billing.BillingController;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class SwitchAdapter implements SupportSQLiteOpenHelper.Factory, BillingInitCallback, AdShowCallback, PurchasesUpdatedListener {

    /** Selects which behaviour the switch-based methods use. */
    public final int switchId;

    public SwitchAdapter(int switchId) {
        this.switchId = switchId;
    }

    /**
     * Searches for a matching rule. Returns the result, or `null` if no rule was found.
     */
    public static final String findMatchingRule(byte[][] trie, byte[] rules, int offset) {
        // The search only works if rules is sorted byte-wise and every line, the last one
        // included, ends in byte 10 (newline); lo and hi are byte positions, not line numbers.
        int rulesLength = rules.length;
        int lo = 0;
        int hi = rulesLength;
        while (lo < hi) {
            int binarySearchBytes;
            int mid = (lo + hi) / 2;
            int limit = mid;
            // Walks back from the midpoint to the newline before it; limit reaches -1 when mid
            // lies in the first line, so that line starts at 0.
            while (limit > -1 && rules[limit] != 10) {
                limit--;
            }
            int publicSuffixListLineBegin = limit + 1;
            int publicSuffixListLineEnd = 1;
            // Counting starts at 1, so each line is taken to hold at least one byte before its
            // newline.
            while (rules[publicSuffixListLineBegin + publicSuffixListLineEnd] != 10) {
                publicSuffixListLineEnd++;
            }
            // This reduces to publicSuffixListLineEnd, the line length without its newline.
            int length = publicSuffixListLineBegin + publicSuffixListLineEnd - publicSuffixListLineBegin;
            boolean wildcard = false;
            int labelIndex = offset;
            int bytesMatched = 0;
            int currentLabelOctetCount = 0;
            int compareResult;
            // Compares the domain, read label by label from offset, with the rule byte by byte,
            // comparing byte 46 ('.') between labels, so labels ["a","com"] read as "a.com". The
            // loop stops on a mismatch, at the end of the rule line or at the end of the last
            // label.
            while (true) {
                if (wildcard) {
                    binarySearchBytes = 46;
                    wildcard = false;
                } else {
                    // Remove 8 leading ones.
                    binarySearchBytes = trie[labelIndex][bytesMatched] & 255;
                }
                int currentLabelByteCount = rules[publicSuffixListLineBegin + currentLabelOctetCount] & 255;
                compareResult = binarySearchBytes - currentLabelByteCount;
                if (compareResult != 0) {
                    break;
                }
                bytesMatched++;
                currentLabelOctetCount++;
                if (currentLabelOctetCount == length) {
                    break;
                }
                if (trie[labelIndex].length == bytesMatched) {
                    if (labelIndex == trie.length - 1) {
                        break;
                    }
                    labelIndex++;
                    wildcard = true;
                    // Set to -1 so that the increment after the dot comparison leaves it at 0, the
                    // first byte of the next label.
                    bytesMatched = -1;
                }
            }
            // A negative result means the domain sorts before this line, so the search keeps the
            // bytes before it; a positive result moves past its newline.
            if (compareResult >= 0) {
                if (compareResult <= 0) {
                    // When every compared byte matched, the remaining label bytes (dots not
                    // counted) are weighed against the rest of the rule. Example: rules
                    // "com\nnet\n", labels ["net"], offset 0: mid 4 gives the line at 4 of length
                    // 3, all three bytes match, both remainders are 0, and "net" is returned.
                    int rulePatternLeft = length - currentLabelOctetCount;
                    int trieDomainLeft = trie[labelIndex].length - bytesMatched;
                    for (int i = labelIndex + 1; i < trie.length; i++) {
                        trieDomainLeft += trie[i].length;
                    }
                    if (trieDomainLeft < rulePatternLeft) {
                        hi = limit;
                    } else if (trieDomainLeft > rulePatternLeft) {
                        lo = publicSuffixListLineBegin + publicSuffixListLineEnd + 1;
                    } else {
                        Charset charset = StandardCharsets.UTF_8;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
                        return new String(rules, publicSuffixListLineBegin, length, charset);
                    }
                } else {
                    lo = publicSuffixListLineBegin + publicSuffixListLineEnd + 1;
                }
            } else {
                hi = limit;
            }
        }
        return null;
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration param) {
        final String str = (String) param.name;
        SupportSQLiteOpenHelper.Callback gVar = (SupportSQLiteOpenHelper.Callback) param.callback;
        Context context = (Context) param.context;
        final boolean z  = param.useNoBackupDirectory;
        final boolean z2 = param.allowDataLossOnRecovery;
        return new FrameworkSQLiteOpenHelper(context, str, gVar,  z, z2);
    }

    public Signature[] getSignatures(PackageManager pm, String packageName) throws PackageManager.NameNotFoundException {
        // 64 is PackageManager.GET_SIGNATURES; an unknown package name throws
        // NameNotFoundException.
        return pm.getPackageInfo(packageName, 64).signatures;
    }

    @Override
    public void onAdClick() {

    }

    @Override
    public void onAdShowFail(IKAdError error) {
        // Throws when error is null; otherwise the error is not used.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
    }

    @Override
    public void onAdShowed() {

    }

    @Override
    public void onInitError(IKBillingError error) {
        // As with ad failures, a null error throws and a non-null one is ignored.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
    }

    @Override
    public void onInitialized() {

    }

    /**
     * The app's purchase listener (the application hands in SwitchAdapter(14)): every update goes
     * to the billing controller, as the record-access adapter of the same name does.
     */
    @Override
    public void onPurchasesUpdated(BillingResult result, List list) {
        BillingController.handlePurchasesUpdated(null, result, list);
    }
}
