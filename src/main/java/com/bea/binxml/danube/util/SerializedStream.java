package com.bea.binxml.danube.util;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.nio.channels.ReadableByteChannel;

/**
 * Large FileInputStreams are read as memory-mapped chunks; everything else through channel reads
 * into a heap buffer.
 */
public class SerializedStream
{
    // Threshold value (under which we use channel, and above use map)
    public static final int MIN_MAP_FILESIZE = 128000;

    // At most 32K read buffer
    private static final int MAX_BUFFER = 32 * 1024;

    // End Class data

    // Begin Static public methods

    public static SerializedSource createSource(InputStream stream,
                                                int version,
                                                int bufsize)
            throws IOException
    {
        SerializedSource retval = null;

        // Caps only the default block size. A larger min_size passed to getNext still wins.
        if (bufsize > MAX_BUFFER)
        {
            bufsize = MAX_BUFFER;
        }

        if (stream instanceof FileInputStream)
        {
            FileInputStream fis = (FileInputStream) stream;
            // available() counts from the stream's current position, so a partly read file may
            // fall under the threshold.
            if (fis.available() > MIN_MAP_FILESIZE)
            {
                FileChannel chan = fis.getChannel();
                retval = new SerializedFile(chan, version, bufsize);
            }
        }

        if (retval == null)
        {
            // Not a filesource or too small -> use stream->channel
            ReadableByteChannel chan = Channels.newChannel(stream);
            retval = new SerializedChannel(chan, version, bufsize);
        }

        return retval;
    }

    // End Static public methods


    // *** Begin hidden classes implementations ***

    private static class SerializedFile implements SerializedSource
    {
        private final FileChannel m_chan;
        private final int m_bufsize;
        private final int m_version;

        public SerializedFile(FileChannel chan, int version, int bufsize)
        {
            m_chan = chan;
            m_version = version;
            m_bufsize = bufsize;
        }

        public void close()
        {
            try
            {
                if (m_chan != null)
                {
                    m_chan.close();
                }
            }
            catch (IOException e)
            {
                // Safe to ignore.
            }
        }

        public SerializedData getNext(int backup, int min_size) throws IOException
        {
            SerializedData retval = null;

            if (min_size < m_bufsize)
            {
                min_size = m_bufsize;
            }

            // Maps from backup bytes before the channel position. With position 1000, backup 20,
            // min 4096 and size 3000, bytes 980..2999 are mapped (length 2020) and the position
            // moves to 3000.
            long start = m_chan.position();
            long size = m_chan.size();
            // At or past the end returns null, even when backup is nonzero.
            if (start < size)
            {
                start -= backup;
                // The block reaches past the carried bytes, or it would give nothing new.
                int length = min_size > backup ? min_size : backup + m_bufsize;
                if ((size - start) < length)
                {
                    length = (int) (size - start);
                }

                // load() prefetches the mapped pages into memory.
                ByteBuffer new_buf = m_chan.map(FileChannel.MapMode.READ_ONLY, start, length).load();

                // Use length NOT min_size for position because length may be shorter near the end of the file.
                m_chan.position(start + length);

                retval = SerializedBuffer.createData(new_buf, m_version);
            }

            return retval;
        }
    }

    private static class SerializedChannel implements SerializedSource
    {
        private final ReadableByteChannel m_chan;

        private final int m_bufsize;

        /**
         * Holds the last returned block so its trailing bytes can be carried into the next one.
         */
        private ByteBuffer m_last_buf;

        private final int m_version;

        public SerializedChannel(ReadableByteChannel chan, int version, int bufsize)
        {
            m_chan = chan;
            m_version = version;
            m_bufsize = bufsize;
            m_last_buf = null;
        }

        public void close()
        {
            try
            {
                if (m_chan != null)
                {
                    m_chan.close();
                }
            }
            catch (IOException e)
            {
                // Safe to ignore.
            }
        }

        public SerializedData getNext(int backup, int min_size) throws IOException
        {
            SerializedData retval = null;

            if (min_size < m_bufsize)
            {
                min_size = m_bufsize;
            }

            // Carry over the last "backup" bytes of the earlier buffer.

            ByteBuffer prev_buf = null;
            if (m_last_buf != null)
            {
                // Where the carried-over bytes begin in the old block.
                int unused_pos = m_last_buf.limit() - backup;
                // The buffer is reused only when the whole previous block is carried, it is
                // already min_size or larger and it has room left. New data is then read after its
                // contents up to capacity.
                if (unused_pos == 0 && m_last_buf.limit() >= min_size && m_last_buf.limit() < m_last_buf.capacity())
                {
                    // The whole buffer is backed up and it is large enough:
                    // reuse it in place and read the new data after its contents.
                    // At this point must reset all the marks.
                    m_last_buf.rewind();
                    m_last_buf.mark();
                    m_last_buf.position(m_last_buf.limit());
                    m_last_buf.limit(m_last_buf.capacity());
                } else
                {
                    // With backup 0 nothing is carried and a fresh buffer is used.
                    if (backup > 0)
                    {
                        // Copy the backed up bytes into the new buffer below.
                        prev_buf = m_last_buf;
                        prev_buf.position(unused_pos);
                    }

                    m_last_buf = null;
                }
            }

            if (m_last_buf == null)
            {
                // The block holds the carried bytes and room for new data after them.
                m_last_buf = ByteBuffer.allocate(min_size > backup ? min_size : backup + m_bufsize);
                // Mark at 0 so reset() below returns to the start of the block, including any
                // carried bytes.
                m_last_buf.mark();

                if (prev_buf != null)
                {
                    // Moves bytes from unused_pos to the old limit into the head of the new block.
                    // With limit 1024 and backup 10, 10 bytes are carried and at most 1014 are
                    // read after them.
                    m_last_buf.put(prev_buf);
                }
            }

            // One read may fill less than the buffer, and the block then ends at whatever arrived.
            // At end of stream null is returned.
            int bytes_read = m_chan.read(m_last_buf);
            if (bytes_read == -1)
            {
                // No more data clear the buffer (to allow GC)
                m_last_buf = null;
            }
            else
            {
                // The block ends at the data read, and reset() rewinds to the mark so it starts
                // with the carried bytes.
                m_last_buf.limit(m_last_buf.position());

                // Return to the marked start of the buffer
                m_last_buf.reset();

                retval = SerializedBuffer.createData(m_last_buf, m_version);
            }

            return retval;
        }
    }
}
