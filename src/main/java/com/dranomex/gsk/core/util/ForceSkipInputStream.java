/*
 * Input stream wrapper whose skip keeps going until the requested count is skipped or the stream
 * ends.
 */
package com.dranomex.gsk.core.util;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

class ForceSkipInputStream extends FilterInputStream {

    public ForceSkipInputStream(InputStream in) {
        super(in);
    }

    @Override
    public long skip(long skip) throws IOException {
        long total = 0L;

        while (total < skip) {
            long amount = in.skip(skip - total);

            // An inner skip of zero does not prove end of stream, so one byte is read to tell: -1
            // stops the loop, otherwise it counts as one skipped byte. For example, skip(5) with
            // inner skips of 3 then 0 reads one byte, reaching a total of 4, then skips again.
            if (amount == 0L) {
                int data = read();

                if (data < 0) {
                    break;
                }

                amount = 1L;
            }

            total += amount;
        }

        return total;
    }
}
