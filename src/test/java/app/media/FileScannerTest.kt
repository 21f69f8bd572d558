package app.media

import android.os.Environment
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FileScannerTest {

    private fun touch(path: String) = File(Environment.getExternalStorageDirectory(), path).apply {
        parentFile!!.mkdirs()
        writeText("x")
    }

    @Test
    fun findsEachMatchOnceAndSkipsAppPrivateFolders() = runBlocking {
        val video = touch("Download/bili/1/video.M4S")
        val audio = touch("Movies/audio.m4s")
        touch("Download/bili/1/entry.json")
        touch("Android/data/tv.danmaku.bili/download/2/video.m4s")
        val found = mutableListOf<File>()

        val result = FileScanner.create(ApplicationProvider.getApplicationContext(), listOf(".m4s"), Dispatchers.IO)
            .scan { found += it }

        // Download and Movies are walked both as media roots and under the volume root.
        assertEquals(setOf(video.canonicalFile, audio.canonicalFile), found.toSet())
        assertEquals(2, found.size)
        assertEquals(2, result.matchedFiles)
    }
}
