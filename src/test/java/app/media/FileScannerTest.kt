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
import java.nio.file.Files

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

    @Test
    fun followsNoLinkOutOfTheVolumeAndNoLinkLoop() = runBlocking {
        val root = Environment.getExternalStorageDirectory()
        val outside = File(root.parentFile, "elsewhere").apply { mkdirs() }
        File(outside, "secret.m4s").writeText("x")
        val inside = touch("Download/a/video.m4s")
        Files.createSymbolicLink(File(root, "Download/out").toPath(), outside.toPath())
        Files.createSymbolicLink(File(root, "Download/a/loop").toPath(), File(root, "Download").toPath())
        val found = mutableListOf<File>()

        FileScanner.create(ApplicationProvider.getApplicationContext(), listOf("m4s"), Dispatchers.IO).scan { found += it }

        assertEquals(listOf(inside.canonicalFile), found)
    }
}
