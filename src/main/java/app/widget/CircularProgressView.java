/*
 * Draws a countdown circle: a filled disc, a stroked arc that starts at the top and grows
 * counterclockwise as progressPercent falls from 100, and the integer value centered inside.
 * updateBounds recomputes the disc, the inset arc bounds and the text position and size on
 * construction, on size change and on style events. Ticks are scheduled on the shared ViewPoster
 * scheduler as a TimerTickRunnable, only while attached and not paused. cancelPendingTask stops
 * them and clears the running flag in ProgressState.
 */
package app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.view.View;

import adcore.MathUtils;
import common.ViewPoster;

import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ad.process.FontStyle;
import ad.process.ProgressStyle;
import ads.banner.EventListener;
import ads.banner.PlayerIcons;
import ads.form.TimerTickRunnable;

/**
 * 원형 호와 중앙 숫자로 진행 상태를 표시하는 뷰
 *
 * @see EventListener 이벤트 리스너
 */
public final class CircularProgressView extends View implements EventListener {
    // 진행 상태: 지속시간, 타이밍
    public final ProgressState progressState = new ProgressState();

    // 바깥 원 영역(배경)과 안쪽 호 영역(스트로크 절반만큼 안쪽)
    public final RectF arcBounds = new RectF();
    public final RectF mainArcBounds = new RectF();

    // 배경, 메인 호, 텍스트 페인트
    public final Paint backgroundArcPaint;
    public final Paint mainArcPaint;
    public final Paint textPaint;

    // 프레임 간 지연 시간과 리스너
    public final long frameDelayMs = 16;
    public ProgressListener listener;

    /**
     * startAnimation will not schedule a tick while this is true.
     */
    public final AtomicBoolean isPaused = new AtomicBoolean(false);
    /**
     * Set on attach and cleared on detach; startAnimation needs it to be true.
     */
    public final AtomicBoolean isAttached = new AtomicBoolean(false);
    public final void setListener(@Nullable ProgressListener listener) {
        this.listener = listener;
    }

    // 중앙에 표시되는 값 (0이면 그리지 않음)
    public int value;

    // 진행률 백분율 (100에서 시작)
    public float progressPercent = 100f;

    // 호의 회전 방향 (-1 = 반시계 방향)
    public final byte direction = -1;

    /**
     * Kept so cancelPendingTask can remove it from the scheduler; it is null when nothing is
     * scheduled.
     */
    public @Nullable TimerTickRunnable pendingTask;

    // 텍스트 중앙 좌표
    public float textX;
    public float textY;
    /**
     * Measured in pixels. It insets the main arc by half its width and reduces the text size.
     */
    public float strokeWidth;

    public CircularProgressView(@NotNull Context context) {
        super(context);
        this.backgroundArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundArcPaint.setColor(PlayerIcons.translucentBlack);
        backgroundArcPaint.setStyle(Paint.Style.FILL);
        this.mainArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mainArcPaint.setColor(PlayerIcons.translucentWhite);
        mainArcPaint.setStyle(Paint.Style.STROKE);
        this.textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(PlayerIcons.translucentWhite);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, 0));
        // 소프트웨어 레이어로 렌더링
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // These starting coordinates are overwritten by updateBounds at the end of the
        // constructor.
        textX = MathUtils.dpToPx(context, 54f);
        textY = MathUtils.dpToPx(context, 54f);
        strokeWidth = MathUtils.dpToPx(context, 3f);  // 기본 스트로크 3dp
        mainArcPaint.setStrokeWidth(strokeWidth);
        // The view has no size yet at this point, so the bounds collapse to a point until
        // onSizeChanged recomputes them.
        this.updateBounds();
    }

    // 스타일 변경 적용: 글꼴, 배경색, 스트로크 두께, 호 색상
    @Override
    public final void onEvent(@NotNull ProgressStyle style) {
        FontStyle fontStyle = style.fontStyle;
        if (fontStyle != null) {
            textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, fontStyle.style));
        }
        Number bg = style.backgroundColor;
        if (bg != null) {
            backgroundArcPaint.setColor(bg.intValue());
        }
        Float strokeDp = style.strokeWidth;
        Number strokePx;
        if (strokeDp != null) {
            strokePx = MathUtils.dpToPx(getContext(), strokeDp);
        } else {
            strokePx = null;
        }
        if (strokePx != null) {
            // intValue drops any fractional pixel part of the converted width.
            strokeWidth = strokePx.intValue();
            mainArcPaint.setStrokeWidth(strokeWidth);
        }
        Number color = style.color;
        if (color != null) {
            mainArcPaint.setColor(color.intValue());
        }
        // Bounds are rebuilt so a new stroke width moves the inner arc and resizes the text.
        this.updateBounds();
    }

    @NotNull
    public final Paint getBackgroundArcPaint$bidmachine_android_sdk_bb_3_8_0() {
        return this.backgroundArcPaint;
    }

    @Nullable
    public final ProgressListener getListener() {
        return this.listener;
    }

    @NotNull
    public final Paint getMainArcPaint$bidmachine_android_sdk_bb_3_8_0() {
        return this.mainArcPaint;
    }

    @NotNull
    public final Paint getTextPaint$bidmachine_android_sdk_bb_3_8_0() {
        return this.textPaint;
    }

    @Override
    public final void onDraw(@NotNull Canvas canvas) {
        super.onDraw(canvas);
        // A value of 0 hides everything, including the disc and the arc, not only the number.
        if (getWidth() == 0 || getHeight() == 0 || value == 0) {
            return;
        }

        float sweepTotal = 360f;
        // Because direction is -1, the sweep is negative (counterclockwise). progressPercent 100
        // gives 0°, 75 gives -90° and 0 gives -360°.
        float progressSweep = (sweepTotal - progressPercent * sweepTotal * 0.01f) * direction;
        canvas.drawArc(arcBounds, 0f, 360f, false, backgroundArcPaint);
        // A start angle of -90° is twelve o'clock, since Canvas angles run clockwise from three
        // o'clock.
        canvas.drawArc(mainArcBounds, -90f, progressSweep, false, mainArcPaint);
        String timeText = String.valueOf(value);
        // Subtracting half of descent plus ascent moves the baseline so the digits sit vertically
        // centered on textY.
        canvas.drawText(timeText, (float) textX, (float) textY - ((textPaint.descent() + textPaint.ascent()) / 2), textPaint);
    }

    /**
     * Resets the elapsed time and stamps the start time. It does not schedule ticks;
     * startAnimation does.
     */
    public final void setDurationMs(long durationMs) {
        this.progressState.durationMs = durationMs;
        this.progressState.elapsedMs = 0L;
        this.progressState.startTimeMs = SystemClock.elapsedRealtime();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        isAttached.set(true);
    }

    @Override
    public final void onDetachedFromWindow() {
        isAttached.set(false);
        super.onDetachedFromWindow();
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.updateBounds();
    }

    // 뷰 크기와 스트로크 두께에 맞춰 호 영역, 텍스트 위치와 크기를 다시 계산
    public final void updateBounds() {
        int contentWidth = this.getWidth() - this.getPaddingLeft() - this.getPaddingRight();
        int contentHeight = this.getHeight() - this.getPaddingTop() - this.getPaddingBottom();
        // This is the largest square that fits the padded content, centered in the whole view. For
        // 100x60 with no padding it is a 60 square at left 20, top 0.
        int size = Math.min(contentWidth, contentHeight);
        float left = (this.getWidth() - size) / 2.0F;
        float top = (this.getHeight() - size) / 2.0F;
        float right = left + size;
        float bottom = top + size;
        this.arcBounds.set(left, top, right, bottom);
        this.textX = this.arcBounds.centerX();
        this.textY = this.arcBounds.centerY();
        float inset = this.strokeWidth / 2.0F;
        float mainLeft = this.arcBounds.left + inset;
        float mainTop = this.arcBounds.top + inset;
        float mainRight = this.arcBounds.right - inset;
        float mainBottom = this.arcBounds.bottom - inset;
        this.mainArcBounds.set(mainLeft, mainTop, mainRight, mainBottom);
        // 원에 내접하는 정사각형 한 변의 90%
        float diameter = (this.arcBounds.width() - this.strokeWidth * 2) * 0.70710677F;
        float textSizePx = diameter * 0.9F;
        this.textPaint.setTextSize(textSizePx);
    }

    public final void cancelPendingTask() {
        this.progressState.running = false;
        if (this.pendingTask != null) {
            ViewPoster.scheduler.cancel(this.pendingTask, true);
        }
        // Clearing both the flag and the task lets this be called again safely when nothing is
        // pending.
        this.pendingTask = null;
    }

    public final void startAnimation() {
        // Any earlier tick is cancelled first, so this method leaves at most one tick scheduled.
        this.cancelPendingTask();
        if (this.isAttached.get() && !this.isPaused.get()) {
            this.progressState.running = true;
            // The start is re-stamped on every start, so timing counts from the latest start and
            // not from setDurationMs.
            this.progressState.startTimeMs = SystemClock.elapsedRealtime();
            // The tick gets this view and code 24, and first fires after frameDelayMs (16 ms).
            this.pendingTask = new TimerTickRunnable(this, 24);
            long delay = this.frameDelayMs;
            ViewPoster.scheduler.postDelayed(this.pendingTask, delay);
        }
    }
}
