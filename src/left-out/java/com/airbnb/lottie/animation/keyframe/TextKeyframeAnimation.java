/*
 * Supplies the text document for each frame of a keyframed text animation. Text is stepped rather
 * than blended, unless a value callback is installed, in which case the callback chooses the
 * document. setStringValueCallback turns a callback that only produces a string into such a
 * document callback, keeping the current keyframe's styling and replacing just the text.
 */
package com.airbnb.lottie.animation.keyframe;

import com.airbnb.lottie.model.DocumentData;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.List;

public class TextKeyframeAnimation extends KeyframeAnimation<DocumentData> {
  public TextKeyframeAnimation(List<Keyframe<DocumentData>> keyframes) {
    super(keyframes);
  }

  @Override
  public DocumentData getValue(Keyframe<DocumentData> keyframe, float keyframeProgress) {
    // A null end frame is passed as Float.MAX_VALUE and a null end value as the start value, so
    // the callback always gets both bounds filled in.
    if (valueCallback != null) {
      return valueCallback.getValueInternal(
              keyframe.startFrame,
              keyframe.endFrame == null ? Float.MAX_VALUE : keyframe.endFrame,
              keyframe.startValue,
              keyframe.endValue == null ? keyframe.startValue : keyframe.endValue,
              keyframeProgress,
              getInterpolatedCurrentKeyframeProgress(),
              getProgress());
    }
    // A progress of 0.99 still returns startValue; only a progress of exactly 1 with an end
    // document returns endValue.
    if (keyframeProgress == 1 && keyframe.endValue != null) {
      return keyframe.endValue;
    }
    return keyframe.startValue;
  }

  /**
   * One frame-info object and one DocumentData are created here and reused on every frame, so each
   * returned document is overwritten by the next call.
   */
  public void setStringValueCallback(final LottieValueCallback<String> stringValueCallback) {
    final LottieFrameInfo<String> stringFrameInfo = new LottieFrameInfo<>();
    final DocumentData documentData = new DocumentData();
    super.setValueCallback(new LottieValueCallback<DocumentData>() {
      @Override
      public DocumentData getValue(LottieFrameInfo<DocumentData> frameInfo) {
        stringFrameInfo.set(
                frameInfo.getStartFrame(),
                frameInfo.getEndFrame(),
                frameInfo.getStartValue().text,
                frameInfo.getEndValue().text,
                frameInfo.getLinearKeyframeProgress(),
                frameInfo.getInterpolatedKeyframeProgress(),
                frameInfo.getOverallProgress());
        String text = stringValueCallback.getValue(stringFrameInfo);
        // Follows the same end-at-1 rule as getValue, but tests the interpolated progress instead
        // of the linear keyframe progress.
        DocumentData originalData = frameInfo.getInterpolatedKeyframeProgress() == 1f ? frameInfo.getEndValue() : frameInfo.getStartValue();
        documentData.set(text, originalData.fontName, originalData.size, originalData.justification, originalData.tracking, originalData.lineHeight, originalData.baselineShift, originalData.color, originalData.strokeColor, originalData.strokeWidth, originalData.strokeOverFill,  originalData.boxPosition, originalData.boxSize);
        return documentData;
      }
    });
  }
}
