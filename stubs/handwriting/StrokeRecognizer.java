// Stand-in for the proprietary handwriting engine behind WritingRecognizer; that engine is not served here.
package handwriting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A small recognizer for handwritten digits and the symbols + - = . / written on one line.
 * Strokes are grouped into characters by horizontal overlap, left to right. A character is read
 * by geometry where that is clear (a dot, a straight line, two crossing or two stacked lines),
 * and otherwise by matching its resampled, size-normalised pen path against built-in templates.
 */
public final class StrokeRecognizer {
    private static final int N = 32;
    private static final float STRAIGHT = 0.88f;
    private static final List<Object[]> TEMPLATES = new ArrayList<>();

    static {
        t("0", new float[]{.5f,0, .25f,.07f, .1f,.3f, .08f,.6f, .2f,.88f, .45f,1, .7f,.92f, .85f,.65f, .85f,.35f, .75f,.1f, .5f,0});
        t("1", new float[]{.5f,0, .5f,1});
        t("1", new float[]{.25f,.25f, .5f,0, .5f,1});
        t("2", new float[]{.1f,.25f, .3f,.03f, .55f,0, .8f,.15f, .8f,.4f, .55f,.65f, .1f,1, .9f,1});
        t("3", new float[]{.15f,.12f, .45f,0, .75f,.1f, .75f,.32f, .45f,.48f, .8f,.62f, .82f,.85f, .5f,1, .15f,.9f});
        t("4", new float[]{.6f,0, .05f,.65f, .9f,.65f}, new float[]{.65f,.3f, .65f,1});
        t("4", new float[]{.2f,0, .1f,.6f, .9f,.6f}, new float[]{.65f,.2f, .65f,1});
        t("5", new float[]{.25f,0, .2f,.45f, .5f,.38f, .78f,.5f, .82f,.75f, .6f,.97f, .15f,.9f}, new float[]{.25f,0, .85f,0});
        t("5", new float[]{.85f,0, .25f,0, .2f,.45f, .5f,.38f, .78f,.5f, .82f,.75f, .6f,.97f, .15f,.9f});
        t("6", new float[]{.75f,0, .4f,.2f, .15f,.55f, .2f,.85f, .45f,1, .75f,.9f, .8f,.65f, .5f,.5f, .2f,.65f});
        t("7", new float[]{.1f,0, .9f,0, .4f,1});
        t("8", new float[]{.8f,.1f, .5f,0, .2f,.1f, .22f,.33f, .5f,.5f, .8f,.7f, .75f,.93f, .5f,1, .25f,.93f, .2f,.7f, .5f,.5f, .78f,.3f, .8f,.1f});
        t("9", new float[]{.8f,.15f, .5f,0, .2f,.12f, .2f,.35f, .5f,.47f, .8f,.35f, .8f,.15f, .78f,1});
        t("+", new float[]{0,.5f, 1,.5f}, new float[]{.5f,0, .5f,1});
        t("=", new float[]{0,.3f, 1,.3f}, new float[]{0,.7f, 1,.7f});
        t("-", new float[]{0,.5f, 1,.5f});
        t("/", new float[]{.2f,1, .8f,0});
    }

    private final List<List<float[]>> strokes = new ArrayList<>();
    private List<float[]> current = new ArrayList<>();

    public void addPoint(float x, float y) { current.add(new float[]{x, y}); }

    public void endStroke() { if (!current.isEmpty()) strokes.add(current); current = new ArrayList<>(); }

    public void clear() { strokes.clear(); current = new ArrayList<>(); }

    /** Up to maxCandidates readings of the ink, best first; none when there is no ink. */
    public List<String> recognize(int maxCandidates) {
        endStroke();
        List<String> out = new ArrayList<>();
        if (strokes.isEmpty() || maxCandidates <= 0) return out;
        List<List<Integer>> groups = segment();
        float inkTop = Float.MAX_VALUE, inkBottom = -Float.MAX_VALUE;
        for (List<float[]> s : strokes) { float[] b = box(s); inkTop = Math.min(inkTop, b[1]); inkBottom = Math.max(inkBottom, b[3]); }
        List<List<Object[]>> ranks = new ArrayList<>();
        for (List<Integer> g : groups) ranks.add(classify(g, inkBottom - inkTop));
        String[] best = new String[ranks.size()];
        for (int i = 0; i < best.length; i++) best[i] = (String) ranks.get(i).get(0)[0];
        out.add(String.join("", best));
        // Alternatives: swap in one character's runner-up, least certain character first.
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < ranks.size(); i++) if (ranks.get(i).size() > 1) order.add(i);
        order.sort((a, b) -> Float.compare(margin(ranks.get(a)), margin(ranks.get(b))));
        for (int i : order) {
            if (out.size() >= maxCandidates) break;
            String[] alt = best.clone();
            alt[i] = (String) ranks.get(i).get(1)[0];
            String s = String.join("", alt);
            if (!out.contains(s)) out.add(s);
        }
        return out;
    }

    /** Stroke indexes per character, left to right; a stroke joins the character it overlaps. */
    private List<List<Integer>> segment() {
        List<Integer> idx = new ArrayList<>();
        for (int i = 0; i < strokes.size(); i++) idx.add(i);
        idx.sort((a, b) -> Float.compare(box(strokes.get(a))[0], box(strokes.get(b))[0]));
        List<List<Integer>> groups = new ArrayList<>();
        float gMin = 0, gMax = 0;
        for (int i : idx) {
            float[] b = box(strokes.get(i));
            boolean join = false;
            if (!groups.isEmpty()) {
                float overlap = Math.min(gMax, b[2]) - Math.max(gMin, b[0]);
                float narrow = Math.min(gMax - gMin, b[2] - b[0]);
                float sc = (b[0] + b[2]) / 2, gc = (gMin + gMax) / 2;
                join = (sc >= gMin && sc <= gMax) || (gc >= b[0] && gc <= b[2]) || (narrow > 0 && overlap >= 0.5f * narrow);
            }
            if (join) { groups.get(groups.size() - 1).add(i); gMin = Math.min(gMin, b[0]); gMax = Math.max(gMax, b[2]); }
            else { List<Integer> g = new ArrayList<>(); g.add(i); groups.add(g); gMin = b[0]; gMax = b[2]; }
        }
        for (List<Integer> g : groups) Collections.sort(g);
        return groups;
    }

    /** Ranked {symbol, cost} pairs for one character, lowest cost first. */
    private List<Object[]> classify(List<Integer> g, float inkHeight) {
        List<List<float[]>> ss = new ArrayList<>();
        for (int i : g) ss.add(strokes.get(i));
        float[] b = box(concat(ss));
        float w = b[2] - b[0], h = b[3] - b[1];
        List<Object[]> ranked = new ArrayList<>();
        if (Math.max(w, h) < 0.2f * inkHeight) { ranked.add(new Object[]{".", -1f}); return ranked; }
        String rule = null;
        if (ss.size() == 1 && straightness(ss.get(0)) > STRAIGHT) {
            List<float[]> s0 = ss.get(0);
            float[] p = s0.get(0), q = s0.get(s0.size() - 1);
            double a = angle(s0);
            // A steep line leaning back (top-left to bottom-right) reads as 1, not /.
            rule = a < 25 ? "-" : a > 70 || (q[0] - p[0]) * (q[1] - p[1]) > 0 ? "1" : "/";
        } else if (ss.size() == 2 && straightness(ss.get(0)) > STRAIGHT && straightness(ss.get(1)) > STRAIGHT) {
            double a0 = angle(ss.get(0)), a1 = angle(ss.get(1));
            float[] b0 = box(ss.get(0)), b1 = box(ss.get(1));
            if (a0 < 30 && a1 < 30 && (b0[1] > b1[3] || b1[1] > b0[3])) rule = "=";
            else if (Math.min(a0, a1) < 30 && Math.max(a0, a1) > 60) rule = "+";
        }
        // A geometric reading outranks every template match (templates cost 0 or more).
        if (rule != null) ranked.add(new Object[]{rule, -1f});
        float[][] in = normalize(resample(concat(ss)));
        boolean closed = ss.size() == 1 && dist(in[0], in[N - 1]) < 0.2f;
        for (Object[] t : TEMPLATES) {
            float cost = match(in, (float[][]) t[1], "0".equals(t[0]) && closed) + 0.05f * Math.abs(ss.size() - (Integer) t[2]);
            Object[] seen = null;
            for (Object[] r : ranked) if (r[0].equals(t[0])) seen = r;
            if (seen == null) ranked.add(new Object[]{t[0], cost});
            else if (cost < (Float) seen[1]) seen[1] = cost;
        }
        ranked.sort((x, y) -> Float.compare((Float) x[1], (Float) y[1]));
        return ranked;
    }

    private static float match(float[][] in, float[][] t, boolean anyStart) {
        float best = Float.MAX_VALUE;
        for (int shift = 0; shift < (anyStart ? N : 1); shift++) {
            float fwd = 0, back = 0;
            for (int i = 0; i < N; i++) {
                fwd += dist(in[(i + shift) % N], t[i]);
                back += dist(in[(N - 1 - i + shift) % N], t[i]);
            }
            best = Math.min(best, Math.min(fwd, back) / N);
        }
        return best;
    }

    private static void t(String symbol, float[]... strokes) {
        List<List<float[]>> ss = new ArrayList<>();
        for (float[] xy : strokes) {
            List<float[]> s = new ArrayList<>();
            for (int i = 0; i < xy.length; i += 2) s.add(new float[]{xy[i], xy[i + 1]});
            ss.add(s);
        }
        TEMPLATES.add(new Object[]{symbol, normalize(resample(concat(ss))), strokes.length});
    }

    private static List<float[]> concat(List<List<float[]>> ss) {
        List<float[]> all = new ArrayList<>();
        for (List<float[]> s : ss) all.addAll(s);
        return all;
    }

    /** N points evenly spaced along the path (pen-up jumps between strokes count as path). */
    private static float[][] resample(List<float[]> pts) {
        float total = 0;
        for (int i = 1; i < pts.size(); i++) total += dist(pts.get(i - 1), pts.get(i));
        float[][] out = new float[N][];
        float step = total / (N - 1), walked = 0;
        int seg = 1;
        for (int k = 0; k < N; k++) {
            float target = k * step;
            while (seg < pts.size() - 1 && walked + dist(pts.get(seg - 1), pts.get(seg)) < target) walked += dist(pts.get(seg - 1), pts.get(seg++));
            if (pts.size() == 1 || total == 0) { out[k] = pts.get(0).clone(); continue; }
            float[] a = pts.get(seg - 1), c = pts.get(seg);
            float len = dist(a, c), f = len == 0 ? 0 : Math.min(1, (target - walked) / len);
            out[k] = new float[]{a[0] + f * (c[0] - a[0]), a[1] + f * (c[1] - a[1])};
        }
        return out;
    }

    /** Centred on the bounding box and scaled by its longer side, so the aspect ratio is kept. */
    private static float[][] normalize(float[][] pts) {
        List<float[]> list = new ArrayList<>();
        Collections.addAll(list, pts);
        float[] b = box(list);
        float size = Math.max(b[2] - b[0], b[3] - b[1]);
        if (size == 0) size = 1;
        float[][] out = new float[pts.length][];
        for (int i = 0; i < pts.length; i++) out[i] = new float[]{(pts[i][0] - (b[0] + b[2]) / 2) / size, (pts[i][1] - (b[1] + b[3]) / 2) / size};
        return out;
    }

    private static float straightness(List<float[]> s) {
        float len = 0;
        for (int i = 1; i < s.size(); i++) len += dist(s.get(i - 1), s.get(i));
        return len == 0 ? 0 : dist(s.get(0), s.get(s.size() - 1)) / len;
    }

    /** The angle of the stroke's chord from horizontal, 0 to 90 degrees. */
    private static double angle(List<float[]> s) {
        float[] p = s.get(0), q = s.get(s.size() - 1);
        return Math.toDegrees(Math.atan2(Math.abs(q[1] - p[1]), Math.abs(q[0] - p[0])));
    }

    private static float margin(List<Object[]> r) { return (Float) r.get(1)[1] - (Float) r.get(0)[1]; }

    /** {minX, minY, maxX, maxY}. */
    private static float[] box(List<float[]> pts) {
        float[] b = {Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE};
        for (float[] p : pts) { b[0] = Math.min(b[0], p[0]); b[1] = Math.min(b[1], p[1]); b[2] = Math.max(b[2], p[0]); b[3] = Math.max(b[3], p[1]); }
        return b;
    }

    private static float dist(float[] a, float[] b) { return (float) Math.hypot(a[0] - b[0], a[1] - b[1]); }
}
