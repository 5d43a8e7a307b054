// Stand-in (stubs/) for the FFmpegKit wrapper, which is not served: runs the machine's `ffmpeg`
// binary with the given arguments on a background thread and reports through the handler
// (onStart, onProgress with the processed milliseconds, onSuccess or onFailure, onFinish).
package com.arthenica.ffmpegkit.usecase;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FFmpegKitUseCase {
    private static final FFmpegKitUseCase INSTANCE = new FFmpegKitUseCase();
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private volatile Process running;

    public static FFmpegKitUseCase getInstance() {
        return INSTANCE;
    }

    public void execute(String[] args, ExecuteBinaryResponseHandler handler) {
        new Thread(() -> run(args, handler), "ffmpeg").start();
    }

    public void cancelTask() {
        Process p = running;
        if (p != null) p.destroyForcibly();
    }

    // ffmpeg's last word is its reason for failing
    private static String lastLine(String log) {
        String[] lines = log.trim().split("\n");
        return lines[lines.length - 1];
    }

    private void run(String[] args, ExecuteBinaryResponseHandler handler) {
        StringBuilder log = new StringBuilder();
        int code;
        try {
            List<String> cmd = new ArrayList<>();
            cmd.add("ffmpeg");
            cmd.add("-nostdin");
            cmd.addAll(List.of(args));
            Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            running = p;
            handler.onStart();
            try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
                // ffmpeg ends its progress lines with \r
                int c;
                StringBuilder line = new StringBuilder();
                while ((c = r.read()) != -1) {
                    if (c != '\r' && c != '\n') {
                        line.append((char) c);
                        continue;
                    }
                    Matcher m = TIME.matcher(line);
                    if (m.find()) {
                        long ms = (long) ((Long.parseLong(m.group(1)) * 3600 + Long.parseLong(m.group(2)) * 60
                                + Double.parseDouble(m.group(3))) * 1000);
                        handler.onProgress(ms + " ms");
                    } else if (line.length() > 0) {
                        log.append(line).append('\n');
                    }
                    line.setLength(0);
                }
            }
            code = p.waitFor();
        } catch (Exception e) {
            log.append(e);
            code = -1;
        } finally {
            running = null;
        }
        if (code == 0) handler.onSuccess(log.toString());
        else handler.onFailure(lastLine(log.toString()));
        handler.onFinish();
    }
}
