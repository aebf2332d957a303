/*
 * Tests both ends of polling a video-effect task. In the first test, a photo is uploaded and the
 * fetch coroutine runs while a system property changes the server's answers; the view model must
 * then hold a successful result with a non-empty URL. In the second, polling a task id the server
 * cannot answer must give exactly one failed result. One server serves the whole class.
 */
package app.face

import android.app.Application
import android.os.Looper
import app.codec.ScheduleUpdateCoroutine
import app.codec.VideoQueryTask
import app.stock.repo.StockRepository
import app.util.result.ResultWrapper
import com.dn.stock.http.resp.TransferImageResp
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import standin.server.StandInServer
import testing.activatedUser
import java.io.File

/** A video effect that the stand-in server is still rendering: the app polls its task. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class VideoEffectTest {

    companion object {
        private var server: StandInServer? = null
        @BeforeClass @JvmStatic fun start() { server = StandInServer.start(0) }
        @AfterClass @JvmStatic fun stop() { server?.stop() }
    }

    @Test
    fun anEffectStillRenderingIsPolledUntilItsResultComes() = runBlocking {
        activatedUser()
        // Three bytes are enough, since the file only needs to upload.
        val photo = File.createTempFile("face", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The !! fails the test if the upload returns no URL.
        val url = StockRepository.uploadFileOSS(photo)!!
        val viewModel = PicLoadingViewModel()
        // The property is set only around execute and cleared in finally, so later requests get
        // default answers even if execute throws.
        System.setProperty("standin.pendingAnswers", "1")
        try {
            FetchVideoEffectCoroutine(url, "101", viewModel).execute()
        } finally {
            System.clearProperty("standin.pendingAnswers")
        }
        // Lets the main looper deliver the value posted to resultLiveData.
        shadowOf(Looper.getMainLooper()).idle()
        val result = viewModel.resultLiveData.value!!
        assertTrue(result.toString(), result.isSuccess())
        assertTrue(result.data!!.url.isNotEmpty())
    }

    @Test
    fun aTaskTheServerCannotAnswerEndsInAnError() = runBlocking {
        activatedUser()
        val results = mutableListOf<ResultWrapper<TransferImageResp>>()
        // A finished poll ends in the cancellation of its task's scope.
        runCatching { ScheduleUpdateCoroutine(VideoQueryTask(424242, results::add), 0).run() }
        // Exactly one callback, and it must be a failure.
        assertEquals(listOf(false), results.map { it.isSuccess() })
    }
}
