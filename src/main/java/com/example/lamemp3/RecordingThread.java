/*
 * Runs one recording session. It sizes buffers from AudioRecord's minimum, opens the output file
 * and initialises the encoder, then reads mono 16-bit PCM, encodes it and appends MP3 data until
 * the recorder's recording flag is cleared. While paused it skips reading and posts one pause or
 * resume code per change. Nested finally blocks stop and release the AudioRecord, close the
 * encoder and clear recording, after which MSG_FINISH is posted.
 */
package com.example.lamemp3;

import android.media.AudioRecord;

import com.milavia.utils.AppConfig;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

class RecordingThread extends Thread {
	final MP3Recorder recorder;

	RecordingThread(MP3Recorder mP3Recorder) {
		this.recorder = mP3Recorder;
	}

	public void run() {
		File file = new File(AppConfig.audioDir);
		if (!file.exists()) {
			file.mkdirs();
		}
		// -19 is Process.THREAD_PRIORITY_URGENT_AUDIO.
		android.os.Process.setThreadPriority(-19);
		// 16 is AudioFormat.CHANNEL_IN_MONO and 2 is ENCODING_PCM_16BIT. A negative result is an
		// error code, reported as MSG_ERROR_INIT.
		int minBufferSize = AudioRecord.getMinBufferSize(this.recorder.sampleRate, 16,
				2);
		if (minBufferSize < 0) {
			if (this.recorder.handler != null) {
				this.recorder.handler.sendEmptyMessage(-1);
			}
			return;
		}
		AudioRecord audioRecord = new AudioRecord(1, this.recorder.sampleRate, 16, 2,
				minBufferSize * 2);
		// The PCM buffer holds sampleRate × 2 × 5 shorts, which is 80000 at 8000 Hz. The MP3
		// buffer then becomes 160000 × 1.25 + 7200 = 207200 bytes.
		short[] pcmBuffer = new short[((this.recorder.sampleRate * 2) * 5)];
		byte[] mp3Buffer = new byte[((int) ((((double) (pcmBuffer.length * 2)) * 1.25d) + 7200.0d))];
		FileOutputStream fileOutputStream;
		try {
			fileOutputStream = new FileOutputStream(new File(
					this.recorder.filePath));
		} catch (FileNotFoundException e) {
			audioRecord.release();
			if (this.recorder.handler != null) {
				this.recorder.handler.sendEmptyMessage(-2);
			}
			return;
		}
		// Mono input, the same output rate, and 32 kbps.
		MP3Recorder.initEncoder(this.recorder.sampleRate, 1, this.recorder.sampleRate,
				32);
		// recording becomes true only after the file and encoder are ready, so isRecording stays
		// false during setup.
		this.recorder.recording = true;
		this.recorder.paused = false;
		try {
			// If startRecording throws, the return skips the inner finally, but the outer one
			// still closes the encoder and clears recording.
			try {
				audioRecord.startRecording();
			} catch (IllegalStateException e) {
				if (this.recorder.handler != null) {
					this.recorder.handler.sendEmptyMessage(-3);
				}
				audioRecord.release();
				try {
					fileOutputStream.close();
				} catch (IOException closeError) {
				}
				// no finish message when recording could not start
				return;
			}
			try {
				if (this.recorder.handler != null) {
					this.recorder.handler.sendEmptyMessage(1);
				}
				// pauseNotified makes MSG_PAUSE go out once per pause and MSG_RESUME once on the
				// first pass after it.
				boolean pauseNotified = false;
				while (this.recorder.recording) {
					if (!this.recorder.paused) {
						if (pauseNotified) {
							if (this.recorder.handler != null) {
								this.recorder.handler.sendEmptyMessage(4);
							}
						}
						pauseNotified = false;
						// Asks for at most minBufferSize shorts. read is the count actually
						// filled, or a negative error.
						int read = audioRecord.read(pcmBuffer, 0, minBufferSize);
						long sum = 0;
						for (int i = 0; i < pcmBuffer.length; i++) {
							sum += (long) (pcmBuffer[i] * pcmBuffer[i]);
						}
						double log10 = (Math
								.log10(((double) sum) / ((double) read))
								* 10.0d * ((double) read))
								/ 32768.0d - 1.0d;
						if (log10 > 0.0d) {
							this.recorder.volume = (int) Math.abs(log10);
						} else {
							this.recorder.volume = 1;
						}
						if (read < 0) {
							if (this.recorder.handler != null) {
								this.recorder.handler.sendEmptyMessage(-4);
							}
							break;
						} else if (read == 0) {
							continue;
						} else {
							// The mono buffer is passed as both channels. A positive result is the
							// number of MP3 bytes to write.
							read = MP3Recorder.encode(pcmBuffer, pcmBuffer, read, mp3Buffer);
							if (read < 0) {
								if (this.recorder.handler != null) {
									this.recorder.handler.sendEmptyMessage(-5);
								}
								break;
							} else if (read == 0) {
								continue;
							} else {
								try {
									fileOutputStream.write(mp3Buffer, 0, read);
								} catch (IOException e) {
									if (this.recorder.handler != null) {
										this.recorder.handler.sendEmptyMessage(-6);
									}
									break;
								}
							}
						}
					} else if (!pauseNotified) {
						if (this.recorder.handler != null) {
							this.recorder.handler.sendEmptyMessage(3);
						}
						pauseNotified = true;
					}
				}
				// Flush emits any frames the encoder still holds. It runs after every exit from
				// the loop, including error breaks.
				int flushResult = MP3Recorder.flush(mp3Buffer);
				if (flushResult < 0 && this.recorder.handler != null) {
					this.recorder.handler.sendEmptyMessage(-5);
				}
				if (flushResult > 0) {
					try {
						fileOutputStream.write(mp3Buffer, 0, flushResult);
					} catch (IOException e2) {
						if (this.recorder.handler != null) {
							this.recorder.handler.sendEmptyMessage(-6);
						}
					}
				}
				try {
					fileOutputStream.close();
				} catch (IOException e3) {
					if (this.recorder.handler != null) {
						this.recorder.handler.sendEmptyMessage(-7);
					}
				}
			} finally {
				audioRecord.stop();
				audioRecord.release();
			}
		} finally {
			MP3Recorder.close();
			this.recorder.recording = false;
		}
		if (this.recorder.handler != null) {
			this.recorder.handler.sendEmptyMessage(2);
		}
	}
}
