/*
 * Bundles several unrelated jobs into one class: each constructor sets the final type field and
 * fills the five Object slots with objects for one role. In the subtitle roles (types 4 and 7), a
 * parsed cue tree and its sorted event times answer timed queries for image and text cues. The
 * vector-path role (type 3) first turns command letters and numbers into PathNode lists with
 * parsePathCommand, then replays them onto a Path with drawPath, using addArcToPath for arcs. The
 * audio role (type 8) requests and releases focus guarded by an AtomicBoolean. Other methods lay
 * out video cache directories under a root path and trim them, keep a lazily created shared
 * instance for event counting, and describe a font request. Methods read the slots with casts and
 * never check type, so each method works only on an instance built for the matching role.
 */
package events;

import ads.AdHolder;

import app.ads.AdStore;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Path;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;

import audio.FocusChangeListener;

import bidding.BidBridge;

import cache.CacheCleaner;
import cache.CacheDirEntry;

import captions.CaptionCue;
import captions.CaptionCueBuilder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;

import com.bytedance.sdk.openadsdk.oty.sya;

import app.dispatch2.PlatformCompat;

import components.ComponentLists;

import config.CacheLimits;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import cue.TextCue;
import cue.TextCueBuilder;

import errors.ErrorHelper;

import factories.ComponentFactory;

import graphics.InvokeResult;
import graphics.PathTarget;

import images.ImageCacheManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicBoolean;

import app.webkit.compat.FeatureWrapper;

import loader.LoaderRegistry;
import loader.VideoLoader;

import androidx.media3.common.util.Clock;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.text.Subtitle;

import playevents.EventCallback;

import preload.PreloadTask;

import presentation.PresentationController;

import bridge.EventRegistry;

import sources.ComponentSource;

import app.subtitle.ConfigHolder;

import app.util2.SharedUtils;

import ad.internal.DebugMessageSupplier;

import ad.process.ActionUtils;

import timedtext.TimedTextDeletedSpan;
import timedtext.TimedTextNode;
import timedtext.TimedTextRegion;

import ttml.CueNode;
import ttml.CueRegion;
import ttml.DeletedSpan;

import vector.ArcToNode;
import vector.ClosePathNode;
import vector.CurveToNode;
import vector.HorizontalToNode;
import vector.LineToNode;
import vector.MoveToNode;
import vector.PathNode;
import vector.PathPoint;
import vector.QuadToNode;
import vector.ReflectiveCurveToNode;
import vector.ReflectiveQuadToNode;
import vector.RelativeArcToNode;
import vector.RelativeCurveToNode;
import vector.RelativeHorizontalToNode;
import vector.RelativeLineToNode;
import vector.RelativeMoveToNode;
import vector.RelativeQuadToNode;
import vector.RelativeReflectiveCurveToNode;
import vector.RelativeReflectiveQuadToNode;
import vector.RelativeVerticalToNode;
import vector.VerticalToNode;

/**
 * Implements Subtitle for the cue roles and ImageCacheManager and CacheCleaner for the cache
 * methods; which interface methods give sensible results depends on the constructor used.
 */
public final class IndicativeConfig implements Subtitle, ImageCacheManager, CacheCleaner {
    /**
     * Shared instance created on first use by getInstance; the static event helpers read its
     * slots.
     */
    public static IndicativeConfig instance;
    // Selects which role this instance plays; the meaning of the slots below depends on it.
    public final int type;
    /**
     * The meaning of each slot depends on type. Examples: type 3 keeps the node list in first and
     * four PathPoints in the rest; types 4 and 7 keep the root, event times, styles, regions and
     * images; the cache methods treat second as the root directory and the other four as cached
     * subdirectory paths.
     */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;

    /**
     * Audio-focus role (type 8): first holds the AudioManager or null, second holds the held-focus
     * flag, fourth holds the listener for older platforms, and fifth holds a lazily built focus
     * request.
     */
    public IndicativeConfig(Context context) {
        type = 8;
        AudioManager manager = null;
        try {
            // Uses the application context so the system service is not taken from a short-lived
            // context.
            Context applicationContext = context.getApplicationContext();
            Object systemService = applicationContext.getSystemService("audio");
            // Any exception from the lookup, or a service that is not an AudioManager, leaves
            // manager null; requestAudioFocus then returns false and abandonAudioFocus does
            // nothing.
            manager = (AudioManager) (!(systemService instanceof AudioManager) ? null : systemService);
        } catch (Throwable ignored) {}
        first = manager;
        // Starts false, meaning focus is not held; requestAudioFocus and abandonAudioFocus flip it
        // with compareAndSet.
        second = new AtomicBoolean(false);
        third = new AtomicBoolean(false);
        // Used as the focus listener on platforms older than API 26, in both the request and the
        // abandon call.
        fourth = new FocusChangeListener();
        DebugMessageSupplier supplier = new DebugMessageSupplier(this, 18);
        // Built once, on first getValue, from DebugMessageSupplier given this instance and 18; the
        // focus methods cast the value to AudioFocusRequest on API 26 and above.
        fifth = LazyKt.lazy(supplier);
    }

    /**
     * Synchronized on the class, so two calls for the same key cannot read the same old count and
     * both write count + 1.
     */
    public static synchronized void incrementEventCount(String key) {
        // A shared instance made by getInstance has null slots until they are assigned, so with no
        // Context in first the event is only logged and dropped.
        if ((Context) getInstance().first == null) {
            Log.v("Indicative", "Indicative instance has not been initialized; not recording event");
            return;
        }
        // The third slot of the shared instance must hold the SharedPreferences store where counts
        // are kept.
        SharedPreferences prefs = (SharedPreferences) getInstance().third;
        // A key seen for the first time reads as 0 and is stored as 1.
        int count = prefs.getInt(key, 0);
        // apply() updates the in-memory value at once and writes to disk in the background, so the
        // next call already sees the new count.
        prefs.edit().putInt(key, count + 1).apply();
    }

    /**
     * Hands the event key and the shared instance's Context to a new SendEventTask and starts it
     * with no arguments; this method does not wait for a result.
     */
    public static void send(String event) {
        SendEventTask task = new SendEventTask();
        task.context = (Context) getInstance().first;
        task.eventKey = event;
        task.execute(new Void[0]);
    }

    /**
     * Appends an elliptical arc from (x0, y0) to (x1, y1) to the target's Path as cubic Béziers.
     * It maps the endpoints into a space where the ellipse is a unit circle, finds the centre
     * there, picks the sweep the flags ask for, then emits one cubic for every quarter-pi or part
     * of it. If the endpoints are the same point, nothing is drawn.
     */
    public static void addArcToPath(PathTarget target, double x0, double y0, double x1, double y1, double radiusX,
            double radiusY, double rotation, boolean largeArc, boolean sweep) {
        // Converts the rotation from degrees to radians; 90 degrees becomes pi/2.
        double rotationRad = rotation / 180 * 3.141592653589793;
        double cosRotation = Math.cos(rotationRad);
        double sinRotation = Math.sin(rotationRad);
        // Rotates both endpoints by minus the rotation and divides by the radii, so the ellipse
        // becomes a unit circle and the centre can be found with circle geometry.
        double startX = (y0 * sinRotation + x0 * cosRotation) / radiusX;
        double startY = (y0 * cosRotation + -x0 * sinRotation) / radiusY;
        double endX = (y1 * sinRotation + x1 * cosRotation) / radiusX;
        double endY = (y1 * cosRotation + -x1 * sinRotation) / radiusY;
        double deltaX = startX - endX;
        double deltaY = startY - endY;
        // Midpoint of the chord in unit-circle space; the centre lies on the line through it
        // perpendicular to the chord.
        double two = 2;
        double midX = (startX + endX) / two;
        double midY = (startY + endY) / two;
        // Squared chord length in unit space; zero means the endpoints coincide, and then the
        // whole block is skipped.
        double distanceSquared = deltaY * deltaY + deltaX * deltaX;
        if (distanceSquared != 0.0) {
            // By Pythagoras, the squared distance from the midpoint to the centre divided by the
            // squared chord is 1/d² - 1/4; a negative value means the chord is longer than the
            // unit circle's diameter of 2.
            double discriminant = 1.0 / distanceSquared - 0.25;
            if (discriminant < 0.0) {
                // Radii too small for the endpoints: scale them up and retry.
                double scale = (float) (Math.sqrt(distanceSquared) / 1.99999);
                addArcToPath(target, x0, y0, x1, y1, radiusX * scale, radiusY * scale, rotation, largeArc, sweep);
                return;
            }
            // Scaling the chord by this root gives the offset vector; swapping its parts and
            // flipping one sign makes it perpendicular to the chord.
            double root = Math.sqrt(discriminant);
            double offsetX = deltaX * root;
            double offsetY = root * deltaY;
            double centerX;
            double centerY;
            // Of the two possible centres, the one on this side is used when the large-arc and
            // sweep flags are equal, and the opposite one when they differ.
            if (largeArc == sweep) {
                centerX = midX - offsetY;
                centerY = midY + offsetX;
            } else {
                centerX = midX + offsetY;
                centerY = midY - offsetX;
            }
            // Start angle and raw sweep are measured around the unit-space centre; atan2 keeps the
            // raw sweep within (-2π, 2π).
            double startAngle = Math.atan2(startY - centerY, startX - centerX);
            double sweepAngle = Math.atan2(endY - centerY, endX - centerX) - startAngle;
            // If the sign of the raw sweep does not match the sweep flag, a full turn is added or
            // removed. Example: a raw sweep of +π/2 with sweep false becomes π/2 - 2π = -3π/2.
            if (sweep != sweepAngle >= 0.0) {
                if (sweepAngle > 0.0) {
                    sweepAngle -= 6.283185307179586;
                } else {
                    sweepAngle += 6.283185307179586;
                }
            }
            // Maps the centre back to real coordinates: first scales by the radii, then rotates by
            // plus the rotation.
            double scaledCenterX = centerX * radiusX;
            double scaledCenterY = centerY * radiusY;
            double arcCenterX = scaledCenterX * cosRotation - scaledCenterY * sinRotation;
            double arcCenterY = scaledCenterY * cosRotation + scaledCenterX * sinRotation;
            double four = 4;
            // Splits the sweep into pieces of at most π/4 each; a sweep of π gives ceil(4) = 4
            // segments, and 1.1π gives ceil(4.4) = 5.
            int segments = (int) Math.ceil(Math.abs(sweepAngle * four / 3.141592653589793));
            double cosTheta = Math.cos(rotationRad);
            double sinTheta = Math.sin(rotationRad);
            double cosStart = Math.cos(startAngle);
            double sinStart = Math.sin(startAngle);
            // Precomputed products of the radii with the rotation's sine and cosine; they give the
            // ellipse's tangent at any angle.
            double negRadiusX = -radiusX;
            double negRxCos = negRadiusX * cosTheta;
            double rySin = radiusY * sinTheta;
            double negRxSin = negRadiusX * sinTheta;
            double ryCos = radiusY * cosTheta;
            // Every segment covers the same angle, so the last one ends exactly at the total
            // sweep.
            double segmentAngle = sweepAngle / segments;
            // Tangent of the ellipse at the start angle; it fixes the direction of the first
            // control point of each cubic.
            double derivX = negRxCos * sinStart - rySin * cosStart;
            int segment = 0;
            double derivY = cosStart * ryCos + sinStart * negRxSin;
            // Each pass emits one cubic, from the current point to the ellipse point at the next
            // angle.
            while (segment < segments) {
                // The end angle of this segment; the loop later uses it as the next start angle.
                double angle = startAngle + segmentAngle;
                double sinAngle = Math.sin(angle);
                double cosAngle = Math.cos(angle);
                double pointX = radiusX * cosTheta * cosAngle + arcCenterX - rySin * sinAngle;
                double pointY = ryCos * sinAngle + (radiusX * sinTheta * cosAngle + arcCenterY);
                double nextDerivX = negRxCos * sinAngle - rySin * cosAngle;
                double nextDerivY = cosAngle * ryCos + sinAngle * negRxSin;
                // Each segment's angle span; with equal segments it equals segmentAngle, at most
                // π/4.
                double delta = angle - startAngle;
                double tan = Math.tan(delta / two);
                double sinDelta = Math.sin(delta);
                // Control-arm length factor for approximating an elliptic arc with a cubic. The
                // first control point is the start plus alpha times the start tangent, and the
                // second is the end minus alpha times the end tangent.
                double alpha = (Math.sqrt(3.0 * tan * tan + four) - 1) * sinDelta / 3;
                ((InvokeResult) target).path
                        .cubicTo((float) (derivX * alpha + x0), (float) (derivY * alpha + y0),
                        (float) (pointX - alpha * nextDerivX), (float) (pointY - alpha * nextDerivY),
                        (float) pointX, (float) pointY);
                // The end point and end tangent of this segment become the start of the next one.
                // x0 and y0 are given in real coordinates, so the first cubic starts exactly at
                // the caller's point.
                x0 = pointX;
                segment++;
                startAngle = angle;
                derivY = nextDerivY;
                derivX = nextDerivX;
                y0 = pointY;
            }
        }
    }

    /**
     * Creates the shared instance on first call through the int constructor with type 0, which
     * leaves every slot null until something assigns it.
     */
    public static IndicativeConfig getInstance() {
        if (instance == null) {
            instance = new IndicativeConfig(0);
        }
        return instance;
    }

    /**
     * Collects the absolute paths of the two cache files (main and aux) for every model held by a
     * preload task or a video loader, so trimming does not delete files still in use. Null tasks,
     * loaders and models are skipped; the set removes duplicate paths.
     */
    public static HashSet collectActiveVideoPaths() {
        HashSet paths = new HashSet<>();
        for (PreloadTask task : (Collection<PreloadTask>) PreloadTask.tasks.values()) {
            if (task != null) {
                com.bykv.vk.openvk.ycx.ycx.ycx.sya.a_2 model = task.model;
                if (model != null) {
                    // The file names come from the model's lud() and wie() values, so two entries
                    // with the same values give the same paths once.
                    paths.add(SharedUtils.mainCacheFile(model.lud(), model.wie()).getAbsolutePath());
                    paths.add(SharedUtils.auxCacheFile(model.lud(), model.wie()).getAbsolutePath());
                }
            }
        }
        for (VideoLoader loader : (Collection<VideoLoader>) LoaderRegistry.loaders.values()) {
            if (loader != null) {
                com.bykv.vk.openvk.ycx.ycx.ycx.sya.a_2 model = loader.model;
                if (model != null) {
                    paths.add(SharedUtils.mainCacheFile(model.lud(), model.wie()).getAbsolutePath());
                    paths.add(SharedUtils.auxCacheFile(model.lud(), model.wie()).getAbsolutePath());
                }
            }
        }
        return paths;
    }

    /**
     * Sorts the directory listing and deletes every file from position start onward whose path is
     * not in keep, so the first start files in sort order always stay. Nothing happens when start
     * is negative, files is null, or files has no more than start entries.
     */
    public static void deleteExcessFiles(File[] files, int start, HashSet keep) {
        try {
            if (start >= 0 && files != null && files.length > start) {
                // Arrays.asList wraps the array without copying, so sorting the list also reorders
                // the caller's array.
                List list = Arrays.asList(files);
                // The order, and so which files survive, is set by the AdHolder(5) comparator.
                Collections.sort(list, new AdHolder(5));
                // Example: 10 files and start 3 means positions 3 to 9 are checked, and up to 7
                // files are deleted.
                for (; start < list.size(); start++) {
                    // The result of delete() is not checked; a file that cannot be deleted just
                    // stays.
                    if (!keep.contains(((File) list.get(start)).getAbsolutePath())) {
                        ((File) list.get(start)).delete();
                    }
                }
            }
        } catch (Throwable t) {
            // Any Throwable from sorting, lookups or deletes, including a null keep set, is passed
            // to sya.ycx instead of being thrown to the caller.
            sya.ycx(t, "",
                    "", "", 187);
        }
    }

    /**
     * Appends the factory and its class as a pair at the end of the list in fourth, which must be
     * an ArrayList; insertion order is kept.
     */
    public void addFactory(ComponentFactory factory, Class cls) {
        ((ArrayList) fourth).add(new kotlin.Pair(factory, cls));
    }

    /**
     * Same as addFactory but for sources, which go into the list held in second.
     */
    public void addSource(ComponentSource source, Class cls) {
        ((ArrayList) second).add(new kotlin.Pair(source, cls));
    }

    /**
     * Turns one path command letter and its numbers into PathNode objects and appends them to the
     * node list in first (type 3). Lowercase letters make relative nodes and uppercase letters
     * make absolute ones. Numbers are used in fixed-size groups per command, and a leftover group
     * that is too short is ignored.
     */
    public void parsePathCommand(char command, float[] values) {
        ArrayList target = (ArrayList) first;
        List list;
        // A close command takes no numbers; any values given with it are ignored and one
        // ClosePathNode is added.
        if (command == 'z' || command == 'Z') {
            list = CollectionsKt.listOf(ClosePathNode.INSTANCE);
        } else {
            ArrayList nodes;
            // Pairs of numbers: the range 0..length-2 stepped by 2 gives the start of each full
            // pair. With 5 values the starts are 0 and 2, and the fifth value is dropped; with 1
            // value the range is empty and nothing is added.
            if (command == 'm') {
                IntProgression steps = RangesKt.step(IntProgression.Companion.fromClosedRange(0, values.length - 2, 1), 2);
                nodes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(steps, 10));
                IntIterator iterator = steps.iterator();
                while (iterator.hasNext()) {
                    int index = iterator.nextInt();
                    float[] args = Arrays.copyOfRange(values, index, index + 2);
                    float x = args[0];
                    float y = args[1];
                    PathNode node = new RelativeMoveToNode(x, y);
                    // Only the first pair is a move; every later pair in the same command becomes
                    // a line from the previous point, as the path syntax requires.
                    if (index > 0) {
                        node = new RelativeLineToNode(x, y);
                    }
                    nodes.add(node);
                }
            } else if (command == 'M') {
                IntProgression steps = RangesKt.step(IntProgression.Companion.fromClosedRange(0, values.length - 2, 1), 2);
                nodes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(steps, 10));
                IntIterator iterator = steps.iterator();
                while (iterator.hasNext()) {
                    int index = iterator.nextInt();
                    float[] args = Arrays.copyOfRange(values, index, index + 2);
                    float x = args[0];
                    float y = args[1];
                    PathNode node = new MoveToNode(x, y);
                    if (index > 0) {
                        node = new LineToNode(x, y);
                    }
                    nodes.add(node);
                }
            } else if (command == 'l') {
                IntProgression steps = RangesKt.step(IntProgression.Companion.fromClosedRange(0, values.length - 2, 1), 2);
                nodes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(steps, 10));
                IntIterator iterator = steps.iterator();
                while (iterator.hasNext()) {
                    int index = iterator.nextInt();
                    float[] args = Arrays.copyOfRange(values, index, index + 2);
                    nodes.add(new RelativeLineToNode(args[0], args[1]));
                }
            } else if (command == 'L') {
                IntProgression steps = RangesKt.step(IntProgression.Companion.fromClosedRange(0, values.length - 2, 1), 2);
                nodes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(steps, 10));
                IntIterator iterator = steps.iterator();
                while (iterator.hasNext()) {
                    int index = iterator.nextInt();
                    float[] args = Arrays.copyOfRange(values, index, index + 2);
                    nodes.add(new LineToNode(args[0], args[1]));
                }
            } else if (command == 'h') {
                IntProgression steps = RangesKt.step(IntProgression.Companion.fromClosedRange(0, values.length - 1, 1), 1);
                nodes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(steps, 10));
                IntIterator iterator = steps.iterator();
                while (iterator.hasNext()) {
                    int index = iterator.nextInt();
                    float[] args = Arrays.copyOfRange(values, index, index + 1);
                    nodes.add(new RelativeHorizontalToNode(args[0]));
                }
            } else if (command == 'H') {
                IntProgression steps = RangesKt.step(IntProgression.Companion.fromClosedRange(0, values.length - 1, 1), 1);
                nodes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(steps, 10));
                IntIterator iterator = steps.iterator();
                while (iterator.hasNext()) {
                    int index = iterator.nextInt();
                    float[] args = Arrays.copyOfRange(values, index, index + 1);
                    nodes.add(new HorizontalToNode(args[0]));
                }
            } else if (command == 'v') {
                IntProgression steps = RangesKt.step(IntProgression.Companion.fromClosedRange(0, values.length - 1, 1), 1);
                nodes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(steps, 10));
                IntIterator iterator = steps.iterator();
                while (iterator.hasNext()) {
                    int index = iterator.nextInt();
                    float[] args = Arrays.copyOfRange(values, index, index + 1);
                    nodes.add(new RelativeVerticalToNode(args[0]));
                }
            } else if (command == 'V') {
                IntProgression steps = RangesKt.step(IntProgression.Companion.fromClosedRange(0, values.length - 1, 1), 1);
                nodes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(steps, 10));
                IntIterator iterator = steps.iterator();
                while (iterator.hasNext()) {
                    int index = iterator.nextInt();
                    float[] args = Arrays.copyOfRange(values, index, index + 1);
                    nodes.add(new VerticalToNode(args[0]));
                }
            } else if (command == 'c') {
                IntProgression steps = RangesKt.step(IntProgression.Companion.fromClosedRange(0, values.length - 6, 1), 6);
                nodes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(steps, 10));
                IntIterator iterator = steps.iterator();
                while (iterator.hasNext()) {
                    int index = iterator.nextInt();
                    float[] args = Arrays.copyOfRange(values, index, index + 6);
                    nodes.add(new RelativeCurveToNode(args[0], args[1], args[2], args[3], args[4], args[5]));
                }
            } else if (command == 'C') {
                IntProgression steps = RangesKt.step(IntProgression.Companion.fromClosedRange(0, values.length - 6, 1), 6);
                nodes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(steps, 10));
                IntIterator iterator = steps.iterator();
                while (iterator.hasNext()) {
                    int index = iterator.nextInt();
                    float[] args = Arrays.copyOfRange(values, index, index + 6);
                    nodes.add(new CurveToNode(args[0], args[1], args[2], args[3], args[4], args[5]));
                }
            } else if (command == 's') {
                IntProgression steps = RangesKt.step(IntProgression.Companion.fromClosedRange(0, values.length - 4, 1), 4);
                nodes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(steps, 10));
                IntIterator iterator = steps.iterator();
                while (iterator.hasNext()) {
                    int index = iterator.nextInt();
                    float[] args = Arrays.copyOfRange(values, index, index + 4);
                    nodes.add(new RelativeReflectiveCurveToNode(args[0], args[1], args[2], args[3]));
                }
            } else if (command == 'S') {
                IntProgression steps = RangesKt.step(IntProgression.Companion.fromClosedRange(0, values.length - 4, 1), 4);
                nodes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(steps, 10));
                IntIterator iterator = steps.iterator();
                while (iterator.hasNext()) {
                    int index = iterator.nextInt();
                    float[] args = Arrays.copyOfRange(values, index, index + 4);
                    nodes.add(new ReflectiveCurveToNode(args[0], args[1], args[2], args[3]));
                }
            } else if (command == 'q') {
                IntProgression steps = RangesKt.step(IntProgression.Companion.fromClosedRange(0, values.length - 4, 1), 4);
                nodes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(steps, 10));
                IntIterator iterator = steps.iterator();
                while (iterator.hasNext()) {
                    int index = iterator.nextInt();
                    float[] args = Arrays.copyOfRange(values, index, index + 4);
                    nodes.add(new RelativeQuadToNode(args[0], args[1], args[2], args[3]));
                }
            } else if (command == 'Q') {
                IntProgression steps = RangesKt.step(IntProgression.Companion.fromClosedRange(0, values.length - 4, 1), 4);
                nodes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(steps, 10));
                IntIterator iterator = steps.iterator();
                while (iterator.hasNext()) {
                    int index = iterator.nextInt();
                    float[] args = Arrays.copyOfRange(values, index, index + 4);
                    nodes.add(new QuadToNode(args[0], args[1], args[2], args[3]));
                }
            } else if (command == 't') {
                IntProgression steps = RangesKt.step(IntProgression.Companion.fromClosedRange(0, values.length - 2, 1), 2);
                nodes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(steps, 10));
                IntIterator iterator = steps.iterator();
                while (iterator.hasNext()) {
                    int index = iterator.nextInt();
                    float[] args = Arrays.copyOfRange(values, index, index + 2);
                    nodes.add(new RelativeReflectiveQuadToNode(args[0], args[1]));
                }
            } else if (command == 'T') {
                IntProgression steps = RangesKt.step(IntProgression.Companion.fromClosedRange(0, values.length - 2, 1), 2);
                nodes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(steps, 10));
                IntIterator iterator = steps.iterator();
                while (iterator.hasNext()) {
                    int index = iterator.nextInt();
                    float[] args = Arrays.copyOfRange(values, index, index + 2);
                    nodes.add(new ReflectiveQuadToNode(args[0], args[1]));
                }
            } else if (command == 'a') {
                IntProgression steps = RangesKt.step(IntProgression.Companion.fromClosedRange(0, values.length - 7, 1), 7);
                nodes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(steps, 10));
                IntIterator iterator = steps.iterator();
                while (iterator.hasNext()) {
                    int index = iterator.nextInt();
                    float[] args = Arrays.copyOfRange(values, index, index + 7);
                    // The two flag numbers become booleans: any value that Float.compare does not
                    // find equal to 0.0 counts as true.
                    nodes.add(new RelativeArcToNode(args[0], args[1], args[2], Float.compare(args[3], 0.0F) != 0,
                            Float.compare(args[4], 0.0F) != 0, args[5], args[6]));
                }
            } else if (command == 'A') {
                IntProgression steps = RangesKt.step(IntProgression.Companion.fromClosedRange(0, values.length - 7, 1), 7);
                nodes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(steps, 10));
                IntIterator iterator = steps.iterator();
                while (iterator.hasNext()) {
                    int index = iterator.nextInt();
                    float[] args = Arrays.copyOfRange(values, index, index + 7);
                    nodes.add(new ArcToNode(args[0], args[1], args[2], Float.compare(args[3], 0.0F) != 0,
                            Float.compare(args[4], 0.0F) != 0, args[5], args[6]));
                }
            } else {
                // An unknown letter is reported through ErrorHelper and the method returns at
                // once, so nothing is appended for that command.
                ErrorHelper.reportUnknownChar(command, "Unknown command for: ");
                return;
            }
            list = nodes;
        }
        // Nodes from every call pile up in order in one list, which drawPath later replays from
        // its start.
        target.addAll((Collection) list);
    }

    /**
     * Synchronized so two trims on the same instance do not list and delete files at the same
     * time. Each of the four cache directories whose file count has reached its limit is trimmed
     * down to about two fewer than the limit, keeping files in use.
     */
    public synchronized void trimVideoCaches() {
        ArrayList entries = buildCacheEntries();
        int size = entries.size();
        HashSet activePaths = null;
        int i = 0;
        while (i < size) {
            Object o = entries.get(i);
            i++;
            CacheDirEntry entry = (CacheDirEntry) o;
            File[] files = entry.files;
            // A null listing, as File.listFiles returns for a missing directory, is skipped, and
            // so is a directory still below its limit.
            if (files != null && files.length >= entry.maxFiles) {
                // The in-use set walks both registries, so it is built at most once per call and
                // only if some directory needs trimming.
                if (activePaths == null) {
                    activePaths = collectActiveVideoPaths();
                }
                // Keeps maxFiles - 2 files. Example: limit 10 and 12 files gives start 8, so
                // sorted files 8 to 11 are deleted unless in use, leaving 8. A limit of 1 gives
                // -1, clamped to 0, so every file that is not in use is deleted.
                int start = entry.maxFiles - 2;
                if (start < 0) {
                    start = 0;
                }
                deleteExcessFiles(entry.files, start, activePaths);
            }
        }
    }

    /**
     * Builds the cues showing at timeUs from the parsed tree: first bitmap cues placed by their
     * region, then one text cue per region, in the TreeMap's key order. Type 4 reads CueNode and
     * CueRegion objects; every other type is read as TimedText.
     */
    @Override
    public List getCues(long timeUs) {
        switch (this.type) {
            case 4:
                {
                    CueNode root = (CueNode) first;
                    Map styles = (Map) third;
                    HashMap regionMap = (HashMap) fourth;
                    HashMap imageMap = (HashMap) fifth;
                    ArrayList imageOutputs = new ArrayList<>();
                    // Collects (region id, image id) pairs for image content active at timeUs.
                    root.collectImages(timeUs, root.regionId, imageOutputs);
                    // A TreeMap keeps text builders sorted by region key, which fixes the order of
                    // the text cues after the image cues.
                    TreeMap textOutputs = new TreeMap<>();
                    // Fills one builder per region with the text active at timeUs, then applies
                    // styles to those builders using the style and region maps.
                    root.collectText(timeUs, false, root.regionId, textOutputs);
                    root.applyStyles(timeUs, styles, regionMap, root.regionId, textOutputs);
                    ArrayList cues = new ArrayList<>();
                    int size = imageOutputs.size();
                    int i = 0;
                    while (i < size) {
                        Object o = imageOutputs.get(i);
                        i++;
                        Pair pair = (Pair) o;
                        // The image id is looked up in the map of encoded image data; an id with
                        // no data produces no cue.
                        String encoded = (String) imageMap.get(pair.second);
                        if (encoded == null) {
                            continue;
                        }
                        // The stored string is Base64 text; it is decoded to bytes and then to a
                        // Bitmap.
                        byte[] bytes = Base64.decode(encoded, 0);
                        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                        // The region decides where the bitmap goes: its position, line, anchor,
                        // width, height and vertical setting are copied into the cue.
                        CueRegion region = (CueRegion) regionMap.get(pair.first);
                        float position = region.position;
                        float line = region.line;
                        int lineAnchor = region.lineAnchor;
                        float width = region.width;
                        float height = region.height;
                        int verticalType = region.verticalType;
                        cues.add(new TextCue(null, null, null, bitmap, line, 0, lineAnchor, position, 0, Integer.MIN_VALUE,
                                -3.4028235E38F, width, height, false, -16777216, verticalType, 0.0F));
                    }
                    // Each entry pairs a region key with that region's text builder; the builder's
                    // text is cleaned in place, positioned from the region, and built into a cue.
                    for (Map.Entry entry : (Set<Map.Entry>) textOutputs.entrySet()) {
                        CueRegion region = (CueRegion) regionMap.get(entry.getKey());
                        TextCueBuilder cueBuilder = (TextCueBuilder) entry.getValue();
                        CharSequence text = cueBuilder.text;
                        SpannableStringBuilder builder = (SpannableStringBuilder) text;
                        // Text inside deleted spans is removed first, so the whitespace rules
                        // below see only the visible text.
                        for (DeletedSpan span : builder.getSpans(0, builder.length(), DeletedSpan.class)) {
                            builder.replace(builder.getSpanStart(span), builder.getSpanEnd(span), "");
                        }
                        // Collapse runs of spaces into one.
                        for (int index = 0; index < builder.length(); index++) {
                            if (builder.charAt(index) == ' ') {
                                int next;
                                // Counts the spaces after the one at index. Example: "a   b" has a
                                // space at 1 and the scan stops at 4, so extraSpaces is 2 and
                                // delete(1, 3) leaves "a b".
                                int runStart = next = index + 1;
                                for (; next < builder.length() && builder.charAt(next) == ' '; next++) {}
                                int extraSpaces = next - runStart;
                                if (extraSpaces > 0) {
                                    builder.delete(index, extraSpaces + index);
                                }
                            }
                        }
                        // After collapsing, at most one leading space can remain, so removing one
                        // character is enough.
                        if (builder.length() > 0 && builder.charAt(0) == ' ') {
                            builder.delete(0, 1);
                        }
                        // Removes a space right after each line break. Example: "x \n y " becomes
                        // "x \ny ".
                        for (int index = 0; index < builder.length() - 1; index++) {
                            if (builder.charAt(index) == '\n') {
                                int next = index + 1;
                                if (builder.charAt(next) == ' ') {
                                    builder.delete(next, index + 2);
                                }
                            }
                        }
                        // Removes the single trailing space left after collapsing; the example
                        // becomes "x \ny".
                        if (builder.length() > 0 && builder.charAt(builder.length() - 1) == ' ') {
                            builder.delete(builder.length() - 1, builder.length());
                        }
                        // Removes a space right before each line break, so the example ends as
                        // "x\ny".
                        for (int index = 0; index < builder.length() - 1; index++) {
                            if (builder.charAt(index) == ' ') {
                                int next = index + 1;
                                if (builder.charAt(next) == '\n') {
                                    builder.delete(index, next);
                                }
                            }
                        }
                        // Removes one trailing line break so the last line does not leave an empty
                        // row.
                        if (builder.length() > 0 && builder.charAt(builder.length() - 1) == '\n') {
                            builder.delete(builder.length() - 1, builder.length());
                        }
                        // Region layout is copied into the builder after cleanup, so build()
                        // produces a cue placed by its region.
                        float line = region.line;
                        int lineType = region.lineType;
                        cueBuilder.line = line;
                        cueBuilder.lineType = lineType;
                        cueBuilder.lineAnchor = region.lineAnchor;
                        cueBuilder.position = region.position;
                        cueBuilder.size = region.width;
                        float textSize = region.textSize;
                        int textSizeType = region.textSizeType;
                        cueBuilder.textSize = textSize;
                        cueBuilder.textSizeType = textSizeType;
                        cueBuilder.verticalType = region.verticalType;
                        cues.add(cueBuilder.build());
                    }
                    return cues;
                }
            // Same steps as the type 4 branch, using the TimedText node, region and deleted-span
            // types.
            default:
                {
                    TimedTextNode root = (TimedTextNode) first;
                    Map styles = (Map) third;
                    HashMap regionMap = (HashMap) fourth;
                    HashMap imageMap = (HashMap) fifth;
                    ArrayList imageOutputs = new ArrayList<>();
                    root.collectImages(timeUs, root.regionId, imageOutputs);
                    TreeMap textOutputs = new TreeMap<>();
                    root.collectText(timeUs, false, root.regionId, textOutputs);
                    root.applyStyles(timeUs, styles, regionMap, root.regionId, textOutputs);
                    ArrayList cues = new ArrayList<>();
                    int size = imageOutputs.size();
                    int i = 0;
                    while (i < size) {
                        Object o = imageOutputs.get(i);
                        i++;
                        Pair pair = (Pair) o;
                        String encoded = (String) imageMap.get(pair.second);
                        if (encoded == null) {
                            continue;
                        }
                        byte[] bytes = Base64.decode(encoded, 0);
                        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                        TimedTextRegion region = (TimedTextRegion) regionMap.get(pair.first);
                        float position = region.position;
                        float line = region.line;
                        int lineAnchor = region.lineAnchor;
                        float width = region.width;
                        float height = region.height;
                        int verticalType = region.verticalType;
                        cues.add(new CaptionCue(null, null, null, bitmap, line, 0, lineAnchor, position, 0, Integer.MIN_VALUE,
                                -3.4028235E38F, width, height, false, -16777216, verticalType, 0.0F));
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) textOutputs.entrySet()) {
                        TimedTextRegion region = (TimedTextRegion) regionMap.get(entry.getKey());
                        CaptionCueBuilder cueBuilder = (CaptionCueBuilder) entry.getValue();
                        CharSequence text = cueBuilder.text;
                        SpannableStringBuilder builder = (SpannableStringBuilder) text;
                        // Removes this format's deleted spans before the whitespace cleanup, as in
                        // the type 4 branch.
                        for (TimedTextDeletedSpan span : builder.getSpans(0, builder.length(), TimedTextDeletedSpan.class)) {
                            builder.replace(builder.getSpanStart(span), builder.getSpanEnd(span), "");
                        }
                        // Collapse runs of spaces into one.
                        for (int index = 0; index < builder.length(); index++) {
                            if (builder.charAt(index) == ' ') {
                                int next;
                                int runStart = next = index + 1;
                                for (; next < builder.length() && builder.charAt(next) == ' '; next++) {}
                                int extraSpaces = next - runStart;
                                if (extraSpaces > 0) {
                                    builder.delete(index, extraSpaces + index);
                                }
                            }
                        }
                        if (builder.length() > 0 && builder.charAt(0) == ' ') {
                            builder.delete(0, 1);
                        }
                        for (int index = 0; index < builder.length() - 1; index++) {
                            if (builder.charAt(index) == '\n') {
                                int next = index + 1;
                                if (builder.charAt(next) == ' ') {
                                    builder.delete(next, index + 2);
                                }
                            }
                        }
                        if (builder.length() > 0 && builder.charAt(builder.length() - 1) == ' ') {
                            builder.delete(builder.length() - 1, builder.length());
                        }
                        for (int index = 0; index < builder.length() - 1; index++) {
                            if (builder.charAt(index) == ' ') {
                                int next = index + 1;
                                if (builder.charAt(next) == '\n') {
                                    builder.delete(index, next);
                                }
                            }
                        }
                        if (builder.length() > 0 && builder.charAt(builder.length() - 1) == '\n') {
                            builder.delete(builder.length() - 1, builder.length());
                        }
                        float line = region.line;
                        int lineType = region.lineType;
                        cueBuilder.line = line;
                        cueBuilder.lineType = lineType;
                        cueBuilder.lineAnchor = region.lineAnchor;
                        cueBuilder.position = region.position;
                        cueBuilder.size = region.width;
                        float textSize = region.textSize;
                        int textSizeType = region.textSizeType;
                        cueBuilder.textSize = textSize;
                        cueBuilder.textSizeType = textSizeType;
                        cueBuilder.verticalType = region.verticalType;
                        cues.add(cueBuilder.build());
                    }
                    return cues;
                }
        }
    }

    /**
     * Returns the event time at index from the sorted array built in the constructor; both
     * branches read the same slot.
     */
    @Override
    public long getEventTime(int index) {
        switch (type) {
            case 4:
                return ((long[]) second)[index];
            default:
                return ((long[]) second)[index];
        }
    }

    /**
     * Number of distinct event times; duplicates were merged by the TreeSet in the constructor.
     */
    @Override
    public int getEventTimeCount() {
        switch (type) {
            case 4:
                return ((long[]) second).length;
            default:
                return ((long[]) second).length;
        }
    }

    /**
     * Returns the index of the first event time strictly after timeUs, or -1 if there is none.
     */
    @Override
    public int getNextEventTimeIndex(long timeUs) {
        switch (this.type) {
            case 4:
                {
                    long[] eventTimes = (long[]) this.second;
                    // With inclusive and stayInBounds both false, this returns the first index
                    // whose time is greater than timeUs. Example: times [0, 1000, 2000] and timeUs
                    // 1000 give index 2.
                    int index = Util.binarySearchCeil(eventTimes, timeUs, false, false);
                    // For timeUs 2500 the search gives 3, which is past the end, so -1 is
                    // returned.
                    return index >= eventTimes.length ? -1 : index;
                }
            default:
                {
                    long[] eventTimes = (long[]) this.second;
                    int index = Util.binarySearchCeil(eventTimes, timeUs, false, false);
                    return index >= eventTimes.length ? -1 : index;
                }
        }
    }

    /**
     * Lists the four cache directories with their limits, in the order reward-full, splash, brand,
     * default; each directory path is computed and created on first use from the root in second.
     */
    public ArrayList buildCacheEntries() {
        ArrayList entries = new ArrayList<>();
        // listFiles returns null when the directory cannot be read; trimVideoCaches skips such
        // entries.
        String rewardFullDir = getRewardFullVideoDir();
        File[] rewardFullFiles = new File(rewardFullDir).listFiles();
        int rewardFullLimit = CacheLimits.rewardFullLimit;
        entries.add(new CacheDirEntry(rewardFullFiles, rewardFullLimit));
        String splashDir = getSplashVideoDir();
        File[] splashFiles = new File(splashDir).listFiles();
        int splashLimit = CacheLimits.splashLimit;
        entries.add(new CacheDirEntry(splashFiles, splashLimit));
        // The brand directory path is built inline here instead of through a getter, cached in
        // third, and created once when it is missing.
        if ((String) third == null) {
            third = ActionUtils.appendBoth(new StringBuilder().append((String) second), File.separator, "video_brand");
            String brandDir = (String) third;
            File file = new File(brandDir);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        // From here on, third holds the cached brand path, whether it was just built or set by an
        // earlier call.
        String brandDir = (String) third;
        File[] brandFiles = new File(brandDir).listFiles();
        int brandLimit = CacheLimits.brandLimit;
        entries.add(new CacheDirEntry(brandFiles, brandLimit));
        String defaultDir = getDefaultVideoDir();
        File[] defaultFiles = new File(defaultDir).listFiles();
        int defaultLimit = CacheLimits.defaultLimit;
        entries.add(new CacheDirEntry(defaultFiles, defaultLimit));
        return entries;
    }

    /**
     * Releases audio focus only if this instance still holds it; compareAndSet clears the flag
     * first, so two calls cannot both release.
     */
    public void abandonAudioFocus() {
        AudioManager manager = (AudioManager) first;
        if (manager != null && ((AtomicBoolean) second).compareAndSet(true, false)) {
            try {
                // API 26 and above abandon through the same lazily built request that
                // requestAudioFocus used, so the platform matches them up.
                if (Build.VERSION.SDK_INT >= 26) {
                    PlatformCompat.abandonAudioFocusRequest(manager, (AudioFocusRequest) ((Lazy) fifth).getValue());
                    return;
                }
                // Exceptions from the platform are swallowed, and the flag stays cleared even if
                // the release failed.
                manager.abandonAudioFocus((FocusChangeListener) fourth);
            } catch (Throwable ignored) {}
        }
    }

    /**
     * Asks for audio focus and returns whether this instance now holds it. A null AudioManager
     * gives false, and a second call while focus is held gives true without asking the system
     * again.
     */
    public boolean requestAudioFocus() {
        AtomicBoolean focusHeld = (AtomicBoolean) this.second;
        AudioManager manager = (AudioManager) first;
        // Without an AudioManager there is nothing to ask, and the flag is left untouched.
        if (manager == null) {
            return false;
        }
        boolean granted = true;
        // Setting the flag before the request means two threads cannot both issue a request; the
        // one that loses the compareAndSet returns true at once.
        if (!focusHeld.compareAndSet(false, true)) {
            return true;
        }
        Integer result = null;
        try {
            // API 26 and above use the lazily built AudioFocusRequest; older platforms pass the
            // listener with fixed stream and duration arguments.
            result = Build.VERSION.SDK_INT >= 26 ? manager.requestAudioFocus((AudioFocusRequest) ((Lazy) fifth).getValue())
                    : manager.requestAudioFocus((FocusChangeListener) fourth, 3, 2);
        } catch (Throwable ignored) {}
        // A missing result (the call threw) counts as 0; only 1 is taken as granted.
        if ((result != null ? result.intValue() : 0) != 1) {
            granted = false;
        }
        // A refused or failed request clears the flag, so a later call tries again.
        if (!granted) {
            focusHeld.set(false);
        }
        return granted;
    }

    /**
     * Returns the default video cache directory, building it once from the root path in second and
     * caching it in fifth; the directory is created if missing, and the result of mkdirs is not
     * checked.
     */
    public String getDefaultVideoDir() {
        if ((String) fifth == null) {
            fifth = ActionUtils.appendBoth(new StringBuilder().append((String) second), File.separator, "video_default");
            File file = new File((String) fifth);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        return (String) fifth;
    }

    /**
     * Replays the node list in first onto the target's Path from a reset state. Four points are
     * tracked: the current pen position, the last control point (for smooth curves), the start of
     * the current subpath (for close), and the reflected control point.
     */
    public void drawPath(PathTarget target) {
        InvokeResult pathResult = (InvokeResult) target;
        Path path = pathResult.path;
        // Resetting the target and all four points makes repeated calls give the same path instead
        // of adding to an old one.
        pathResult.reset();
        PathPoint current = (PathPoint) this.second;
        current.reset();
        PathPoint control = (PathPoint) third;
        control.reset();
        PathPoint segmentStart = (PathPoint) this.fourth;
        segmentStart.reset();
        PathPoint reflected = (PathPoint) this.fifth;
        reflected.reset();
        ArrayList nodes = (ArrayList) first;
        int size = nodes.size();
        // The first node is its own previous node, so a smooth curve at the very start does not
        // reflect any earlier control point.
        PathNode previous = null;
        int i = 0;
        while (i < size) {
            PathNode node = (PathNode) nodes.get(i);
            if (previous == null) {
                previous = node;
            }
            // Close returns the pen and the control point to the subpath start, then starts a new
            // subpath there so the next relative command is measured from that point.
            if (node instanceof ClosePathNode) {
                current.x = segmentStart.x;
                current.y = segmentStart.y;
                control.x = segmentStart.x;
                control.y = segmentStart.y;
                path.close();
                // After close, current equals the subpath start, so this move places the pen at
                // the subpath start.
                path.moveTo(current.x, current.y);
            } else if (node instanceof RelativeMoveToNode) {
                RelativeMoveToNode move = (RelativeMoveToNode) node;
                float x = current.x;
                float dx = move.dx;
                current.x = x + dx;
                float y = current.y;
                float dy = move.dy;
                current.y = y + dy;
                path.rMoveTo(dx, dy);
                // A move begins a new subpath, so its end point is saved for a later close.
                segmentStart.x = current.x;
                segmentStart.y = current.y;
            } else if (node instanceof MoveToNode) {
                MoveToNode move = (MoveToNode) node;
                path.moveTo(current.x = move.x, current.y = move.y);
                segmentStart.x = current.x;
                segmentStart.y = current.y;
            } else if (node instanceof RelativeLineToNode) {
                RelativeLineToNode line = (RelativeLineToNode) node;
                float dx = line.dx;
                float dy = line.dy;
                path.rLineTo(dx, dy);
                current.x += dx;
                current.y += dy;
            } else if (node instanceof LineToNode) {
                LineToNode line = (LineToNode) node;
                float x = line.x;
                float y = line.y;
                path.lineTo(x, y);
                current.x = x;
                current.y = y;
            } else if (node instanceof RelativeHorizontalToNode) {
                float dx = ((RelativeHorizontalToNode) node).dx;
                path.rLineTo(dx, 0.0F);
                current.x += dx;
            } else if (node instanceof HorizontalToNode) {
                float x = ((HorizontalToNode) node).x;
                // A horizontal line keeps the current y; the vertical cases below keep the current
                // x.
                path.lineTo(x, current.y);
                current.x = x;
            } else if (node instanceof RelativeVerticalToNode) {
                float dy = ((RelativeVerticalToNode) node).dy;
                path.rLineTo(0.0F, dy);
                current.y += dy;
            } else if (node instanceof VerticalToNode) {
                float y = ((VerticalToNode) node).y;
                path.lineTo(current.x, y);
                current.y = y;
            } else if (node instanceof RelativeCurveToNode) {
                RelativeCurveToNode curve = (RelativeCurveToNode) node;
                path.rCubicTo(curve.dx1, curve.dy1, curve.dx2, curve.dy2, curve.dx3, curve.dy3);
                // The second control point is stored in absolute coordinates, so a following
                // smooth curve can reflect it.
                control.x = current.x + curve.dx2;
                control.y = current.y + curve.dy2;
                current.x += curve.dx3;
                current.y += curve.dy3;
            } else if (node instanceof CurveToNode) {
                CurveToNode curve = (CurveToNode) node;
                path.cubicTo(curve.x1, curve.y1, curve.x2, curve.y2, curve.x3, curve.y3);
                control.x = curve.x2;
                control.y = curve.y2;
                current.x = curve.x3;
                current.y = curve.y3;
            } else if (node instanceof RelativeReflectiveCurveToNode) {
                RelativeReflectiveCurveToNode curve = (RelativeReflectiveCurveToNode) node;
                // The reflected control is stored as an offset from the current point because
                // rCubicTo takes relative values. Example: current (10,10) and control (6,8) give
                // the offset (4,2); if the previous node was not a curve, the offset is zero.
                if (previous.isCurve) {
                    reflected.x = current.x - control.x;
                    reflected.y = current.y - control.y;
                } else {
                    reflected.reset();
                }
                path.rCubicTo(reflected.x, reflected.y, curve.dx1, curve.dy1, curve.dx2, curve.dy2);
                control.x = current.x + curve.dx1;
                control.y = current.y + curve.dy1;
                current.x += curve.dx2;
                current.y += curve.dy2;
            } else if (node instanceof ReflectiveCurveToNode) {
                ReflectiveCurveToNode curve = (ReflectiveCurveToNode) node;
                // The absolute form reflects the control point through the current point:
                // 2·current - control. With current (10,10) and control (6,8) that is (14,12). If
                // the previous node was not a curve, the current point itself is used.
                boolean wasCurve = previous.isCurve;
                float currentX = current.x;
                if (wasCurve) {
                    float two = 2;
                    reflected.x = currentX * two - control.x;
                    reflected.y = two * current.y - control.y;
                } else {
                    reflected.x = currentX;
                    reflected.y = current.y;
                }
                // The stored first control point of the node is the curve's second control point,
                // and the stored second point is its end.
                path.cubicTo(reflected.x, reflected.y, curve.x1, curve.y1, curve.x2, curve.y2);
                control.x = curve.x1;
                control.y = curve.y1;
                current.x = curve.x2;
                current.y = curve.y2;
            } else if (node instanceof RelativeQuadToNode) {
                RelativeQuadToNode quad = (RelativeQuadToNode) node;
                float dx1 = quad.dx1;
                float dy1 = quad.dy1;
                float dx2 = quad.dx2;
                float dy2 = quad.dy2;
                path.rQuadTo(dx1, dy1, dx2, dy2);
                control.x = current.x + dx1;
                control.y = current.y + dy1;
                current.x += dx2;
                current.y += dy2;
            } else if (node instanceof QuadToNode) {
                QuadToNode quad = (QuadToNode) node;
                float x1 = quad.x1;
                float y1 = quad.y1;
                float x2 = quad.x2;
                float y2 = quad.y2;
                path.quadTo(x1, y1, x2, y2);
                control.x = x1;
                control.y = y1;
                current.x = x2;
                current.y = y2;
            } else if (node instanceof RelativeReflectiveQuadToNode) {
                RelativeReflectiveQuadToNode quad = (RelativeReflectiveQuadToNode) node;
                float dx = quad.dx;
                // Quadratic smoothing only reflects after another quadratic; otherwise the control
                // offset is zero and the curve starts as a straight line.
                if (previous.isQuad) {
                    reflected.x = current.x - control.x;
                    reflected.y = current.y - control.y;
                } else {
                    reflected.reset();
                }
                float reflectedX = reflected.x;
                float reflectedY = reflected.y;
                float dy = quad.dy;
                path.rQuadTo(reflectedX, reflectedY, dx, dy);
                // The control point is saved in absolute form, so a chain of smooth quadratics
                // keeps reflecting the latest control.
                control.x = current.x + reflected.x;
                control.y = current.y + reflected.y;
                current.x += dx;
                current.y += dy;
            } else if (node instanceof ReflectiveQuadToNode) {
                ReflectiveQuadToNode quad = (ReflectiveQuadToNode) node;
                float x = quad.x;
                boolean wasQuad = previous.isQuad;
                float currentX = current.x;
                // Same reflection rule as the absolute smooth cubic, but checked against the
                // previous node's quadratic flag.
                if (wasQuad) {
                    float two = 2;
                    reflected.x = currentX * two - control.x;
                    reflected.y = two * current.y - control.y;
                } else {
                    reflected.x = currentX;
                    reflected.y = current.y;
                }
                float reflectedX = reflected.x;
                float reflectedY = reflected.y;
                float y = quad.y;
                path.quadTo(reflectedX, reflectedY, x, y);
                // The reflected point becomes the new control point, ready for the next smooth
                // quadratic in a chain.
                control.x = reflected.x;
                control.y = reflected.y;
                current.x = x;
                current.y = y;
            } else if (node instanceof RelativeArcToNode) {
                RelativeArcToNode arc = (RelativeArcToNode) node;
                float dx = arc.dx;
                float startX = current.x;
                float endX = dx + startX;
                float dy = arc.dy;
                float startY = current.y;
                float endY = dy + startY;
                // The relative offsets are turned into an absolute end point because addArcToPath
                // works in absolute coordinates.
                addArcToPath(target, startX, startY, endX, endY, arc.radiusX, arc.radiusY, arc.rotation, arc.largeArc,
                        arc.sweep);
                current.x = endX;
                current.y = endY;
                // After an arc the control point collapses onto the end point, so no earlier
                // curve's control carries past the arc.
                control.x = endX;
                control.y = endY;
            } else if (node instanceof ArcToNode) {
                ArcToNode arc = (ArcToNode) node;
                float endX = arc.x;
                // The start is widened to double for the arc maths; the end point stays float, as
                // stored in the node.
                double startX = current.x;
                double startY = current.y;
                float endY = arc.y;
                addArcToPath(target, startX, startY, endX, endY, arc.radiusX, arc.radiusY, arc.rotation, arc.largeArc,
                        arc.sweep);
                current.x = endX;
                current.y = endY;
                control.x = endX;
                control.y = endY;
            }
            i++;
            // The node just drawn becomes previous, so the next smooth command checks its curve
            // and quad flags.
            previous = node;
        }
    }

    /**
     * Returns the reward-full video directory, built once from the root in second and cached in
     * first; it is created if missing.
     */
    public String getRewardFullVideoDir() {
        if ((String) first == null) {
            first = ActionUtils.appendBoth(new StringBuilder().append((String) second), File.separator, "video_reward_full");
            File file = new File((String) first);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        return (String) first;
    }

    /**
     * Returns the splash video directory, built once from the root in second and cached in fourth;
     * it is created if missing.
     */
    public String getSplashVideoDir() {
        if ((String) fourth == null) {
            fourth = ActionUtils.appendBoth(new StringBuilder().append((String) second), File.separator, "video_splash");
            File file = new File((String) fourth);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        return (String) fourth;
    }

    /**
     * Type 10 prints its provider fields and each certificate set as Base64 text; every other type
     * uses Object.toString.
     */
    @Override
    public String toString() {
        switch (type) {
            case 10:
                {
                    // Certificates are a list of sets, and each set is a list of byte arrays; each
                    // set is printed inside brackets.
                    List certificates = (List) this.fourth;
                    StringBuilder builder = new StringBuilder();
                    builder.append("FontRequest {mProviderAuthority: " + (String) second + ", mProviderPackage: "
                            + (String) first + ", mQuery: " + (String) third + ", mCertificates:");
                    for (int i = 0; i < certificates.size(); i++) {
                        builder.append(" [");
                        List set = (List) certificates.get(i);
                        for (int j = 0; j < set.size(); j++) {
                            builder.append(" \"");
                            // Each certificate's bytes are printed as Base64 text inside quotes.
                            builder.append(Base64.encodeToString((byte[]) set.get(j), 0));
                            builder.append("\"");
                        }
                        builder.append(" ]");
                    }
                    // The array part is always printed as 0, because this role keeps certificates
                    // only as a list.
                    return builder.append("}mCertificatesArray: 0").toString();
                }
            default:
                return super.toString();
        }
    }

    /**
     * Type 1 only stores the controller, config, state holder, item list and coroutine scope in
     * the five slots, in that order; it checks nothing.
     */
    public IndicativeConfig(PresentationController controller, AdStore sessionConfig, ConfigHolder stateHolder,
            List items, CoroutineScope scheduler) {
        type = 1;
        first = controller;
        this.second = sessionConfig;
        third = stateHolder;
        this.fourth = items;
        this.fifth = scheduler;
    }

    /**
     * Type 2 keeps the context, scope, bid bridge, the IO dispatcher and a lazily built value from
     * DebugMessageSupplier with this instance and 12.
     */
    public IndicativeConfig(Context context, BidBridge bidBridge, EventRegistry registry, CoroutineScope scheduler) {
        type = 2;
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        first = context;
        this.second = scheduler;
        third = bidBridge;
        fourth = dispatcher;
        // Constructed with the registry and this instance during construction, so it sees this
        // object before the fifth slot is assigned; its reference is not stored in any slot.
        new FeatureWrapper(registry, this);
        DebugMessageSupplier supplier = new DebugMessageSupplier(this, 12);
        fifth = LazyKt.lazy(supplier);
    }

    /**
     * Sets only the type and leaves all five slots null; getInstance uses it with 0.
     */
    public IndicativeConfig(int type) {
        this.type = type;
    }

    /**
     * Type 4 subtitle role: stores the cue tree, the region and image maps, and a read-only view
     * of the styles, then precomputes the sorted event times that the Subtitle methods search.
     */
    public IndicativeConfig(CueNode root, HashMap styles, HashMap regionMap, HashMap imageMap) {
        type = 4;
        first = root;
        this.fourth = regionMap;
        this.fifth = imageMap;
        // The wrapper blocks changes through this view, but it reads through to the caller's map.
        third = Collections.unmodifiableMap(styles);
        // A TreeSet sorts the times and drops duplicates, so the array below is strictly
        // ascending, as binarySearchCeil requires.
        TreeSet times = new TreeSet<>();
        int i = 0;
        root.collectEventTimes(times, false);
        // The array is sized to the number of distinct times; the iterator returns them in
        // ascending order.
        long[] eventTimes = new long[times.size()];
        Iterator iterator = times.iterator();
        while (iterator.hasNext()) {
            eventTimes[i] = (Long) iterator.next();
            i++;
        }
        // Stored last, after the array is completely filled.
        second = eventTimes;
    }

    /**
     * Type 7 subtitle role: the same setup as the type 4 constructor, for a TimedTextNode tree,
     * read by getCues' default branch.
     */
    public IndicativeConfig(TimedTextNode root, HashMap styles, HashMap regionMap, HashMap imageMap) {
        type = 7;
        first = root;
        this.fourth = regionMap;
        this.fifth = imageMap;
        third = Collections.unmodifiableMap(styles);
        TreeSet times = new TreeSet<>();
        int i = 0;
        root.collectEventTimes(times, false);
        long[] eventTimes = new long[times.size()];
        Iterator iterator = times.iterator();
        while (iterator.hasNext()) {
            eventTimes[i] = (Long) iterator.next();
            i++;
        }
        second = eventTimes;
    }

    /**
     * Type 3 vector-path role: an empty node list for parsePathCommand and four reusable points
     * that drawPath resets and updates.
     */
    public IndicativeConfig() {
        type = 3;
        first = new ArrayList<>();
        second = new PathPoint();
        third = new PathPoint();
        fourth = new PathPoint();
        fifth = new PathPoint();
    }

    /**
     * Type 10 font-request role: the provider authority, package and certificate list must be
     * non-null, but the query may be null.
     */
    public IndicativeConfig(String providerAuthority, String providerPackage, String query, List certificates) {
        type = 10;
        Objects.requireNonNull(providerAuthority);
        this.second = providerAuthority;
        Objects.requireNonNull(providerPackage);
        first = providerPackage;
        third = query;
        Objects.requireNonNull(certificates);
        fourth = (List) certificates;
        // Joins authority, package and query with hyphens into one identifying string; a null
        // query appears as the text null.
        fifth = providerAuthority + "-" + providerPackage + "-" + query;
    }

    /**
     * Type 5 role: makes one handler on each looper with the given clock, stores the callback in
     * third, and keeps the same target object in both fourth and fifth.
     */
    public IndicativeConfig(Object target, Looper looper, Looper secondaryLooper, Clock clock,
            EventCallback callback) {
        type = 5;
        first = clock.createHandler(looper, null);
        second = clock.createHandler(secondaryLooper, null);
        this.fourth = target;
        // Both slots start with the same reference to the given target.
        fifth = target;
        third = callback;
    }

    /**
     * Type 6 role: each of the five slots gets its own mutable copy of one of the source lists, so
     * addSource and addFactory extend these copies and not the lists inside ComponentLists.
     */
    public IndicativeConfig(ComponentLists lists) {
        type = 6;
        first = CollectionsKt.toMutableList((Collection) lists.firstItems);
        second = CollectionsKt.toMutableList((Collection) lists.secondItems);
        third = CollectionsKt.toMutableList((Collection) lists.thirdItems);
        fourth = CollectionsKt.toMutableList((Collection) lists.fourthItems);
        fifth = CollectionsKt.toMutableList((Collection) lists.fifthItems);
    }
}
