// Stand-in for ML Kit face detection (com.google.mlkit:face-detection, not served here). There is
// no model: it reports one Face per separate skin-toned region of the image (RGB skin rule:
// R > 95, G > 40, B > 20, R > G, R > B, R - G > 15, max - min > 15) whose width is at least the
// options' minimum face size (share of the image width), on a grid of at most 64 x 64 samples.
// A null bitmap fails the task. The rotation does not change the count.
package com.google.mlkit.vision.face;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public class FaceDetector {
    private static final int GRID = 64;
    private static final int MIN_CELLS = 4;

    private final FaceDetectorOptions options;

    FaceDetector(FaceDetectorOptions options) {
        this.options = options;
    }

    public Task<List<Face>> process(Bitmap bitmap, int rotationDegrees) {
        if (bitmap == null) {
            return Tasks.forException(new IllegalArgumentException("no image"));
        }
        try {
            return Tasks.forResult(detect(bitmap));
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
    }

    /** Releases the detector; there is nothing to free in the stand-in. */
    public void close() {
    }

    private List<Face> detect(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int gw = Math.min(GRID, w);
        int gh = Math.min(GRID, h);
        boolean[][] skin = new boolean[gh][gw];
        for (int y = 0; y < gh; y++) {
            for (int x = 0; x < gw; x++) {
                int c = bitmap.getPixel(x * w / gw + w / gw / 2, y * h / gh + h / gh / 2);
                skin[y][x] = isSkin(Color.red(c), Color.green(c), Color.blue(c));
            }
        }
        List<Face> faces = new ArrayList<>();
        boolean[][] seen = new boolean[gh][gw];
        float minWidth = Math.max(1f, options.minFaceSize * gw);
        ArrayDeque<int[]> queue = new ArrayDeque<>();
        for (int y = 0; y < gh; y++) {
            for (int x = 0; x < gw; x++) {
                if (!skin[y][x] || seen[y][x]) {
                    continue;
                }
                int cells = 0;
                int left = x;
                int right = x;
                seen[y][x] = true;
                queue.add(new int[]{x, y});
                while (!queue.isEmpty()) {
                    int[] p = queue.poll();
                    cells++;
                    left = Math.min(left, p[0]);
                    right = Math.max(right, p[0]);
                    int[][] next = {{p[0] + 1, p[1]}, {p[0] - 1, p[1]}, {p[0], p[1] + 1}, {p[0], p[1] - 1}};
                    for (int[] n : next) {
                        if (n[0] >= 0 && n[1] >= 0 && n[0] < gw && n[1] < gh && skin[n[1]][n[0]] && !seen[n[1]][n[0]]) {
                            seen[n[1]][n[0]] = true;
                            queue.add(n);
                        }
                    }
                }
                if (cells >= MIN_CELLS && right - left + 1 >= minWidth) {
                    faces.add(new Face());
                }
            }
        }
        return faces;
    }

    private static boolean isSkin(int r, int g, int b) {
        int max = Math.max(r, Math.max(g, b));
        int min = Math.min(r, Math.min(g, b));
        return r > 95 && g > 40 && b > 20 && r > g && r > b && r - g > 15 && max - min > 15;
    }
}
