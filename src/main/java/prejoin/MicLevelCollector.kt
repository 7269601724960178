/*
 * Cold flow that records from the microphone while collected and emits a smoothed loudness between
 * 0 and 1 about thirty times a second. If the recorder fails to initialise it emits one 0 and
 * completes; otherwise it loops until cancelled, when finally stops and releases the recorder.
 */
package prejoin

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt

fun collectMicLevels(): Flow<Float> = flow {
    val source = MediaRecorder.AudioSource.VOICE_RECOGNITION
    // Mono 16-bit PCM at a fixed 44.1 kHz.
    val channelConfig = AudioFormat.CHANNEL_IN_MONO
    val encoding = AudioFormat.ENCODING_PCM_16BIT
    val sampleRate = 44100

    // getMinBufferSize returns a negative error code on failure, which the max with 2048 also
    // covers.
    val minBuf = AudioRecord.getMinBufferSize(sampleRate, channelConfig, encoding)
    val bufSize = max(minBuf, 2048) // at least 2048 bytes

    val recorder = AudioRecord(source, sampleRate, channelConfig, encoding, bufSize * 2)
    if (recorder.state != AudioRecord.STATE_INITIALIZED) {
        kotlin.runCatching { recorder.release() }
        emit(0f); return@flow
    }
    // Read at most 4096 bytes' worth of 16-bit samples per pass.
    val shorts = ShortArray(min(bufSize, 4096) / 2)
    var ema = 0f
    try {
        recorder.startRecording()
        while (true) {
            val read = recorder.read(shorts, 0, shorts.size)
            if (read > 0) {
                var sum = 0.0
                for (i in 0 until read) {
                    val n = shorts[i] / 32767.0
                    sum += n * n
                }
                val rms = sqrt(sum / read).toFloat()
                // An RMS of 0.1 maps to 0.6, and anything above 1/6 saturates at 1.
                val mapped = (rms * 6f).coerceIn(0f, 1f)
                // Each pass moves 35% toward the new value: from 0 with input 1 it gives 0.35,
                // then 0.5775.
                ema += (mapped - ema) * 0.35f
                emit(ema)
            }
            delay(33) // ~30Hz updates
        }
    } finally {
        kotlin.runCatching {
            recorder.stop()
            recorder.release()
        }
    }
}
