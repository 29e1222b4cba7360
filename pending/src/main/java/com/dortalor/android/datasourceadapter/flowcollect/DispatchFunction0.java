/*
 * Packs many small deferred actions into one Function0. The constructor stores a target object and
 * a kind number, and invoke switches on the kind, casts the target to the type that branch expects
 * and runs it. Branches cover plain Runnable and Callable calls, compiling a Room statement,
 * opening an in-memory SqlDriver connection, hashing and building descriptors, calling static
 * logEvent$lambda$1 helpers of config loaders, updating a fragment view and creating
 * LifecycleWatcher objects. Both fields are final, so one instance always repeats the same action.
 * Any exception, checked or not, leaves invoke unchanged through rethrow.
 */
package com.dortalor.android.datasourceadapter.flowcollect;

import android.view.View;

import androidx.room.RoomDatabase;

import com.dortalor.android.datasourceadapter.builders.DescriptorBuilders;
import com.dortalor.android.datasourceadapter.callback.DataCallback;
import com.dortalor.android.datasourceadapter.descriptor.ByteString2;
import com.dortalor.android.datasourceadapter.descriptor.DescriptorImpl;
import com.dortalor.android.datasourceadapter.descriptor.DescriptorKinds;
import com.dortalor.android.datasourceadapter.dispatch7.DescriptorHelpers;
import com.dortalor.android.datasourceadapter.dispatch7.EnumValues;
import kotlin.Unit;
import com.dortalor.android.datasourceadapter.lifecycle.LifecycleWatcher;
import com.dortalor.android.datasourceadapter.scope.ScopeFactory;
import com.dortalor.android.datasourceadapter.scope.ScopeOwner;
import com.dortalor.android.datasourceadapter.sqlite.SqlDriver;
import com.dortalor.android.sdk.activity.IKInterAdH5Activity;
import com.dortalor.android.sdk.activity.IkmInterAdActivity;
import com.dortalor.android.sdk.activity.IkmInterBackUpAdActivity;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBackupAdDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseCustomDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerInlineDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkHp5Dto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeFullScreenDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardInterDto;
import com.dortalor.app.translate_3.presentation.onboarding.OnboardingParentFm;
import com.dortalor.app.translate_3.presentation.onboarding.child_v2.SubOnboard2Fragment;
import com.dortalor.app.translate_3.presentation.translator.file.pdf.widget.DownloadingDialog;
import com.dortalor.sdk.ik_sdk.config.BackupConfigLoader;
import com.dortalor.sdk.ik_sdk.config.BannerCollapseConfigLoader;
import com.dortalor.sdk.ik_sdk.config.BannerCollapseCustomConfigLoader;
import com.dortalor.sdk.ik_sdk.config.BannerConfigLoader;
import com.dortalor.sdk.ik_sdk.config.BannerInlineLoader;
import com.dortalor.sdk.ik_sdk.config.Hp5ConfigLoader2;
import com.dortalor.sdk.ik_sdk.config.InterLoader;
import com.dortalor.sdk.ik_sdk.config.NativeFullScreenLoader;
import com.dortalor.sdk.ik_sdk.config.NativeLoader;
import com.dortalor.sdk.ik_sdk.config.NclConfigLoader;
import com.dortalor.sdk.ik_sdk.config.OpenAdLoader;
import com.dortalor.sdk.ik_sdk.config.ProdOpenConfigLoader;
import com.dortalor.sdk.ik_sdk.config.RemoteConfigCompletionListener;
import com.dortalor.sdk.ik_sdk.config.RewardConfigLoader;
import com.dortalor.sdk.ik_sdk.config.RewardInterLoader;
import com.dortalor.sdk.ik_sdk.config.RewardLoader;
import com.dortalor.sdk.ik_sdk.config.WidgetConfigLoader;

import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;

// Function0 that runs one of several actions on its target, chosen by kind.
public final class DispatchFunction0 implements Function0 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own case, and every other value,
     * negative ones included, takes the default branch. The kind must match the target's runtime
     * type, or the cast in that branch throws ClassCastException.
     */
    public final int kind;
    /**
     * Object the chosen branch casts and acts on; kind fixes its required type, for example kind 0
     * needs a Runnable and kind 23 a SqlDriver.
     */
    public final Object target;

    /**
     * The argument order is target then kind, the reverse of DispatchFunction1's constructor.
     */
    public DispatchFunction0(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Returns the action's own result, or the value held in Unit.INSTANCE for actions that produce none,
     * because Function0 must always return an object.
     */
    @Override
    public final Object invoke() {
        try {
            // Read once and returned by kinds 0 and 24, which have no result of their own.
            Unit unit = Unit.INSTANCE;
            switch (this.kind) {
                case 0:
                    ((Runnable) this.target).run();
                    return unit;
                case 1:
                    // Returns the Callable's value as is; a checked exception from call is caught
                    // below and rethrown unwrapped.
                    return ((Callable) this.target).call();
                case 2:
                    {
                        SharedStatement statement = (SharedStatement) this.target;
                        // Builds the SQL text from the statement, then compiles it on the
                        // statement's database cast to RoomDatabase, so each invocation yields a
                        // newly compiled statement.
                        String sql = statement.createQuery();
                        return ((RoomDatabase) statement.database).compileStatement(sql);
                    }
                case 3:
                    return OnboardingParentFm.logEvent$lambda$2((OnboardingParentFm) this.target);
                case 4:
                    {
                        DescriptorImpl descriptor = (DescriptorImpl) this.target;
                        // Hashes the descriptor together with its typeParameters and returns that
                        // value as the result.
                        return DescriptorHelpers.hashCodeOf(descriptor, descriptor.typeParameters);
                    }
                // Kinds 5 to 21 pass their DTO to the static helper of the loader named in that
                // case and return its result; kind 10 alone takes a DataCallback and calls
                // RemoteConfigCompletionListener's processConfigSuccess helper instead.
                case 5:
                    return NclConfigLoader.logEvent$lambda$1((IKSdkCustomNCLDto) this.target);
                case 6:
                    return ProdOpenConfigLoader.logEvent$lambda$1((IKSdkProdOpenDto) this.target);
                case 7:
                    return RewardConfigLoader.logEvent$lambda$1((IKSdkProdRewardDto) this.target);
                case 8:
                    return WidgetConfigLoader.logEvent$lambda$1((IKSdkProdWidgetDto) this.target);
                case 9:
                    return BackupConfigLoader.logEvent$lambda$1((IKSdkBackupAdDto) this.target);
                case 10:
                    return RemoteConfigCompletionListener.processConfigSuccess$lambda$2((DataCallback) this.target);
                case 11:
                    return BannerConfigLoader.logEvent$lambda$1((IKSdkBannerDto) this.target);
                case 12:
                    return BannerCollapseConfigLoader.logEvent$lambda$1((IKSdkBannerCollapseDto) this.target);
                case 13:
                    return BannerCollapseCustomConfigLoader.logEvent$lambda$1((IKSdkBannerCollapseCustomDto) this.target);
                case 14:
                    return BannerInlineLoader.logEvent$lambda$1((IKSdkBannerInlineDto) this.target);
                case 15:
                    return InterLoader.logEvent$lambda$1((IKSdkInterDto) this.target);
                case 16:
                    return NativeLoader.logEvent$lambda$1((IKSdkNativeDto) this.target);
                case 17:
                    return NativeFullScreenLoader.logEvent$lambda$1((IKSdkNativeFullScreenDto) this.target);
                case 18:
                    return OpenAdLoader.logEvent$lambda$1((IKSdkOpenDto) this.target);
                case 19:
                    return RewardLoader.logEvent$lambda$1((IKSdkRewardDto) this.target);
                case 20:
                    return RewardInterLoader.logEvent$lambda$1((IKSdkRewardInterDto) this.target);
                case 21:
                    return Hp5ConfigLoader2.logEvent$lambda$1((IKSdkHp5Dto) this.target);
                case 22:
                    return ScopeFactory.getOrCreateScope$lambda$0((ScopeOwner) this.target);
                case 23:
                    // Passes SQLite's special in-memory name instead of a file path.
                    return ((SqlDriver) this.target).open(":memory:");
                case 24:
                    {
                        SubOnboard2Fragment fragment = (SubOnboard2Fragment) this.target;
                        // Calls c() on the tutorial view first, then reads the view again from the
                        // binding to hide it.
                        SubOnboard2Fragment.access$getBinding(fragment).animTutorial.c();
                        View animTutorial = SubOnboard2Fragment.access$getBinding(fragment).animTutorial;
                        // Skips setVisibility when the view is already GONE, so a repeated
                        // invocation changes nothing.
                        if (animTutorial.getVisibility() != View.GONE) {
                            animTutorial.setVisibility(View.GONE);
                        }
                        return unit;
                    }
                case 25:
                    return DownloadingDialog.onResume$lambda$0((DownloadingDialog) this.target);
                case 26:
                    // Builds an OBJECT-kind descriptor named kotlin.Unit with an empty ByteString2
                    // array, handing the EnumValues target to a LambdaFunction of kind 5 as the
                    // builder's last argument.
                    return DescriptorBuilders.build("kotlin.Unit", DescriptorKinds.OBJECT, new ByteString2[0],
                            new LambdaFunction((EnumValues) this.target, 5));
                case 27:
                    // Kinds 27, 28 and the default each wrap the activity's Lifecycle in a new
                    // LifecycleWatcher, so every invocation returns a separate watcher.
                    return new LifecycleWatcher(((IKInterAdH5Activity) this.target).getLifecycle());
                case 28:
                    return new LifecycleWatcher(((IkmInterAdActivity) this.target).getLifecycle());
                default:
                    return new LifecycleWatcher(((IkmInterBackUpAdActivity) this.target).getLifecycle());
            }
        } catch (Throwable th) {
            // The throw keyword tells the compiler this path ends. rethrow itself never returns,
            // so the original throwable reaches the caller, including a ClassCastException from a
            // mismatched target.
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions (e.g. from Callable.call) without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the cast lets a checked exception
        // leave without a throws clause; the cast is erased and never fails at run time.
        throw (T) thrown;
    }
}
