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

        /** What the program writes to its stdout or stderr. */
        public static void write(byte[] buffer, int offset, int count) {
            a_2 session = a_2.forFd(stdioFd);
            if (session != null) session.processInput(buffer, offset, count);
            else System.out.write(buffer, offset, count);
        }
    }
}
