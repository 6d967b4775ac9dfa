package com.termoneplus;

import jackpal.androidterm.a_2;

/**
 * Stand-in for TermOnePlus's native process helpers (libterm-system, not here).
 */
public final class Process {
    private Process() {
    }

    public static final class Native {
        private static volatile int stdioFd = -1;

        private Native() {
        }

        /**
         * The native call makes the pty behind fd the stdin, stdout and stderr of the program that
         * runs next; here it records fd so that write() can hand that output to its session.
         */
        public static void pyprocess_prepare_stdio(int fd) {
            stdioFd = fd;
        }

        /**
         * What the program writes to its stdout or stderr: handed to the session on the main
         * thread, as the real session's reader does.
         */
        public static void write(byte[] buffer, int offset, int count) {
            a_2 session = a_2.forFd(stdioFd);
            byte[] chunk = java.util.Arrays.copyOfRange(buffer, offset, offset + count);
            if (session != null) MAIN.post(() -> session.processInput(chunk, 0, chunk.length));
            else System.out.write(chunk, 0, chunk.length);
        }

        private static final android.os.Handler MAIN = new android.os.Handler(android.os.Looper.getMainLooper());
    }
}
