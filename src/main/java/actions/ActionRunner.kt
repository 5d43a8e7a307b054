/*
 * Performs one of four actions picked by a fixed index and is invoked as a no-argument callback:
 * index 0 resets and closes ContentTypes, 1 notifies the host view model, opens the store review
 * page and sets two flags, 2 starts a feedback email, and any other index shares the model's file.
 * The activity or context used comes from tracker's holders.
 */
package actions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import com.jalleRia.common.data.enums.Platform
import app.util2.AppInfo as AppConfig
import app.util.FeedbackUtils.sendFeedback as sendFeedbackEmail
import app.util.FeedbackUtils.versionName
import tracker.contextHolder
import tracker.currentActivity
import tracker.currentContext
import ui.ContentTypes

class ActionRunner(private val host: StatusScreen, private val index: Int) : () -> Unit {


    override fun invoke(){

        when(index){
            0->{

                ContentTypes.reset();

                ContentTypes.close();
            }
            1->{

                host.viewModel.sendRequest(5,"", ArrayList());
                // Platform.ANDROID is a constant here, so the when always yields the first
                // (Android) address.
                val url: String = when (Platform.ANDROID) {
                    Platform.ANDROID -> "https://play.google.com/store/apps/details?id=com.example.app"
                    else -> "https://itunes.apple.com/app/id0000000000?action=write-review"
                }

                try {
                    val uri = Uri.parse(url)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.setFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    )

                    // startActivity returns Unit, so the first block is non-null whenever a
                    // current activity exists; only without one does the elvis fall through to the
                    // current context, and with neither nothing opens.
                    run {
                        val activity = currentActivity()
                        if (activity != null) {
                            activity.startActivity(intent)
                        } else {
                            null
                        }
                    } ?: run {
                        val context = currentContext();
                        if (context != null) {
                            context.startActivity(intent)
                        }
                    }


                } catch (ignored: Exception) { }


                // Any failure while parsing or launching is swallowed above, so these flag updates
                // run whether or not the review page opened.
                host.viewModel.flagState.update(false);
                host.viewModel.secondFlagState.update(true);
            }

            2 ->{

                // The subject joins the app name, version name and platform title; the body is
                // empty.
                sendFeedbackEmail("${AppConfig.appName} feedback | Version Name ${versionName()} | ${Platform.ANDROID.title}","");
            }

            else->{

                    // The list holds only the model's single fileUri; a null uri leaves uris
                    // empty, and the share still goes ahead with no stream.
                    val list = listOf(host.viewModel.model.fileUri);

                    val uris = ArrayList<Uri?>()

                    for (item in list) {
                        if (item != null) {
                            uris.add(Uri.parse(item))
                        }
                    }


                    var activityForCheck: Activity? = null


                    val holder = contextHolder
                    var ctx: Context? = holder?.activity

                    var activity1: Activity? = null
                    if (ctx != null) {

                        // Unwrap context wrappers down to the hosting Activity
                        while (ctx !is Activity && ctx is ContextWrapper) {
                            ctx = ctx.baseContext
                        }

                        activity1 = ctx as Activity?
                    }


                    // Sharing happens only when the unwrapped activity exists and is neither
                    // finishing nor destroyed.
                    if (activity1?.isFinishing == true
                        || activity1?.isDestroyed == true
                    ) {}else{ activityForCheck = activity1 }


                    if (activityForCheck!= null) {

                        val holder = contextHolder

                        // The chooser is started from the holder's activity as stored, not the
                        // unwrapped one checked above.
                        val activity = holder?.activity

                        val shareIntent = Intent(Intent.ACTION_SEND_MULTIPLE)

                        shareIntent.type = "*/*"

                        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)

                        if (activity != null) {
                            activity.startActivity(Intent.createChooser(shareIntent, "Share via"))
                        }
                    }


            }


        }
    }



}
