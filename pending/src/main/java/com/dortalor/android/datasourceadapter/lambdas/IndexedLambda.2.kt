// Held roles of IndexedLambda.invoke (branches of its when): the SDK database's continuation-taking saves (SdkDatabase
// now stores each config through its own suspend insert methods), the banner failure that BaseFragment handles in
// place, the PDF viewer's translate action and load callback and the preview screen's file check, which those
// screens run in place (the load callback is a type found nowhere in the tree). Nothing in the app builds
// IndexedLambda with these indexes; they go back into IndexedLambda.kt when their helpers exist.
import com.dortalor.android.datasourceadapter.adload.AdLoadCallback
import com.dortalor.android.datasourceadapter.consentform.PdfLoadCallback
import com.dortalor.android.datasourceadapter.factory.BannerHost
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKGkAdDto
import com.dortalor.android.sdk.data.dto.sdk.data.*
import com.dortalor.app.translate_3.presentation.base.BaseFragment
import com.dortalor.sdk.ik_sdk.db.SdkDatabase
import kotlin.jvm.internal.Ref
import com.dortalor.app.translate_3.presentation.translator.file.viewer.PdfViewerFragment
import com.dortalor.app.translate_3.presentation.preview_file.PreviewFileFragment
import com.dortalor.app.translate_3.domain.model.DetailFileModel
import com.dortalor.android.datasourceadapter.paragraph.PdfFileInfo
            // Cases 1 to 22 differ only in the DTO type. Each passes payload and the load callback
            // p1 to the matching save overload and returns its result.
            1 -> return (owner as SdkDatabase).save(payload as IKSdkBannerDto, 
                p1 as AdLoadCallback
            )
            2 -> return (owner as SdkDatabase).save(payload as IKSdkNativeDto, 
                p1 as AdLoadCallback
            )
            3 -> return (owner as SdkDatabase).save(payload as IKSdkBackupAdDto, 
                p1 as AdLoadCallback
            )
            4 -> return (owner as SdkDatabase).save(payload as IKSdkBannerCollapseDto, 
                p1 as AdLoadCallback
            )
            5 -> return (owner as SdkDatabase).save(payload as IKSdkCustomNCLDto, 
                p1 as AdLoadCallback
            )
            6 -> return (owner as SdkDatabase).save(payload as IKSdkOpenDto, 
                p1 as AdLoadCallback
            )
            7 -> return (owner as SdkDatabase).save(payload as IKSdkProdRewardDto, 
                p1 as AdLoadCallback
            )
            8 -> return (owner as SdkDatabase).save(payload as IKSdkAudioIconDto, 
                p1 as AdLoadCallback
            )
            9 -> return (owner as SdkDatabase).save(payload as IKGkAdDto, 
                p1 as AdLoadCallback
            )
            10 -> return (owner as SdkDatabase).save(payload as IKSdkRewardInterDto, 
                p1 as AdLoadCallback
            )
            11 -> return (owner as SdkDatabase).save(payload as IKSdkHp5Dto, 
                p1 as AdLoadCallback
            )
            12 -> return (owner as SdkDatabase).save(payload as IKSdkRewardDto, 
                p1 as AdLoadCallback
            )
            13 -> return (owner as SdkDatabase).save(payload as IKSdkProdOpenDto, 
                p1 as AdLoadCallback
            )
            14 -> return (owner as SdkDatabase).save(payload as IKSdkDataOpLocalDto, 
                p1 as AdLoadCallback
            )
            15 -> return (owner as SdkDatabase).save(payload as IKSdkBannerCollapseCustomDto, 
                p1 as AdLoadCallback
            )
            16 -> return (owner as SdkDatabase).save(payload as IKSdkMRECDto, 
                p1 as AdLoadCallback
            )
            17 -> return (owner as SdkDatabase).save(payload as IKSdkBannerInlineDto, 
                p1 as AdLoadCallback
            )
            18 -> return (owner as SdkDatabase).save(payload as IKSdkProdWidgetDto, 
                p1 as AdLoadCallback
            )
            19 -> return (owner as SdkDatabase).save(payload as IKSdkNativeFullScreenDto, 
                p1 as AdLoadCallback
            )
            20 -> return (owner as SdkDatabase).save(payload as IKSdkInterDto, 
                p1 as AdLoadCallback
            )
            21 -> return (owner as SdkDatabase).save(payload as IKSdkProdInterDto, 
                p1 as AdLoadCallback
            )
            22 -> return (owner as SdkDatabase).save(payload as IKSdkFirstAdDto, 
                p1 as AdLoadCallback
            )
            // Here owner is the banner host, payload is the fragment and p1 is the ad error, in
            // the argument order onBannerAdFailed takes.
            23 -> {
                BaseFragment.onBannerAdFailed(owner as BannerHost, payload as BaseFragment, 
                    p1 as IKAdError
                )
                return Unit
            }
            26 -> {
                (owner as PdfViewerFragment).viewModel
                .loadPDFFile(p1 as String, PdfLoadCallback(payload as Ref.ObjectRef<*>, 1))
                return Unit
            }
            // Returns whatever onTranslateActionSelected returns rather than Unit.
            25 -> return PdfViewerFragment.onTranslateActionSelected(owner as ActionTranslateFileDialog, 
                payload as PdfViewerFragment, 
                p1 as ActionTranslateFile
            )
            else -> return PreviewFileFragment
            .onFileInfoSelected(owner as PreviewFileFragment, 
                payload as DetailFileModel, 
                p1 as PdfFileInfo
            )
