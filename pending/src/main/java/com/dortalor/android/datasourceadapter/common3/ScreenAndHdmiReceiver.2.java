// Held branch of ScreenAndHdmiReceiver.onReceive: HDMI audio plug events set the OMID Vungle library's output-device
// state (OutputDeviceStatus and its holder AudioOutputState, renamed internals that nothing else here holds or reads).
// Nothing in the app builds the receiver with that kind; it goes back into ScreenAndHdmiReceiver.java with those classes.
import com.iab.omid.library.vungle.adsession.OutputDeviceStatus;
import com.dortalor.android.datasourceadapter.xl.AudioOutputState;

            default:
                if ("android.media.action.HDMI_AUDIO_PLUG".equals(intent.getAction())) {
                    OutputDeviceStatus status;
                    // -1 is the fallback when the extra is absent. It, and any state other than 0
                    // or 1, leaves outputStatus unchanged.
                    int state = intent.getIntExtra("android.media.extra.AUDIO_PLUG_STATE", -1);
                    switch (state) {
                        case 0:
                            // Unplugged (0) maps to NOT_DETECTED and plugged (1) maps to UNKNOWN.
                            status = OutputDeviceStatus.NOT_DETECTED;
                            break;
                        case 1:
                            status = OutputDeviceStatus.UNKNOWN;
                            break;
                        default:
                            return;
                    }
                    AudioOutputState.outputStatus = status;
                    return;
                }
                return;
