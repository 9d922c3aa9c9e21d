/*
 * Collects static helpers, and most of them propagate resolved positions through a constraint
 * layout. solveHorizontal and solveVertical start at a widget's resolved anchors and visit the
 * widgets attached to them. Each child pinned on one side is placed, each connected on both sides
 * is centered by bias, and match-constraint children are sized and placed. Every placement
 * recurses back into the solver for the placed widget. isDimensionResolved decides whether a
 * widget can be measured yet. The remaining helpers build border modifiers, shrink packed float
 * sizes, parse JSON field lists, check calldata, and assemble integer lists for a header and a
 * two-bit mode bitmap, failing through unexpectedError.
 */
package unnamed;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonObject;

import com.peldevex.ledgerkit.LedgerFailureException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public abstract class LayoutUtils {
   public static final Measurement noopCallback;
   public static HermesBatch sharedState;

   static {
      noopCallback = new Measurement();
   }

   /**
    * Wraps the packed color in a ColorSpan, so a solid border takes the same path as
    * borderWithBrush.
    */
   public static final Modifier border(Modifier modifier, float width, long color, Shape shape) {
      return borderWithBrush(modifier, width, new ColorSpan(color), shape);
   }

   /**
    * Returns the incoming chain with one BorderElement appended after it through then.
    */
   public static final Modifier borderWithBrush(Modifier modifier, float width, ColorSpan brush, Shape shape) {
      return modifier.then(new BorderElement(width, brush, shape));
   }

   /**
    * An axis counts as resolved in any of these cases: its behaviour is 1 or 2; the widget already
    * resolved that axis; behaviour is 3 with default mode 0, no ratio and a dangling dimension; or
    * behaviour is 3 with default mode 1 and targets resolved for the current size. With a positive
    * dimensionRatio one resolved axis is enough, and otherwise both are needed.
    */
   public static boolean isDimensionResolved(LayoutWidget widget) {
      int horizontalBehaviour = widget.dimensionBehaviours[0];
      int verticalBehaviour = widget.dimensionBehaviours[1];
      LayoutWidget parent = widget.parent;
      if (parent != null) {
         int parentHorizontalBehaviour = parent.dimensionBehaviours[0];
      }
      if (parent != null) {
         int parentVerticalBehaviour = parent.dimensionBehaviours[1];
      }

      boolean horizontalResolved;
      if (horizontalBehaviour != 1 && !widget.isResolvedHorizontally() && horizontalBehaviour != 2 && (horizontalBehaviour != 3 || widget.matchConstraintDefaultWidth != 0 || widget.dimensionRatio != 0.0F || !widget.hasDanglingDimension(0)) && (horizontalBehaviour != 3 || widget.matchConstraintDefaultWidth != 1 || !widget.hasResolvedTargets(0, widget.getWidth()))) {
         horizontalResolved = false;
      } else {
         horizontalResolved = true;
      }

      boolean verticalResolved;
      if (verticalBehaviour != 1 && !widget.isResolvedVertically() && verticalBehaviour != 2 && (verticalBehaviour != 3 || widget.matchConstraintDefaultHeight != 0 || widget.dimensionRatio != 0.0F || !widget.hasDanglingDimension(1)) && (verticalBehaviour != 3 || widget.matchConstraintDefaultHeight != 1 || !widget.hasResolvedTargets(1, widget.getHeight()))) {
         verticalResolved = false;
      } else {
         verticalResolved = true;
      }

      // Example: ratio 0, horizontal behaviour 1, and vertical behaviour 3 with default height
      // mode 0 and no dangling dimension give true and false, so the result is false. With ratio
      // 1.5 the result is true.
      return widget.dimensionRatio > 0.0F && (horizontalResolved || verticalResolved) || horizontalResolved && verticalResolved;
   }

   /**
    * Turns a JSON array of objects into (name, type) pairs in array order. Any bad input makes the
    * whole result null instead of skipping the bad item: a non-array input, a non-object element,
    * or an element whose name or type is missing or not a JSON string. An empty array yields an
    * empty list.
    */
   public static ArrayList parseFieldList(JsonItem element) {
      JsonArray array = element instanceof JsonArray ? (JsonArray)element : null;
      if (array == null) {
         return null;
      } else {
         // Presizes the list to the array's element count.
         ArrayList fields = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(array, 10));

         for (JsonItem item : (List<JsonItem>) array) {
            JsonObject obj = item instanceof JsonObject ? (JsonObject)item : null;
            if (obj == null) {
               return null;
            }

            String name = getStringField(obj, "name");
            if (name == null) {
               return null;
            }

            String type = getStringField(obj, "type");
            if (type == null) {
               return null;
            }

            fields.add(TuplesKt.to(name, type));
         }

         return fields;
      }
   }

   /**
    * Lower-cases the input with Locale.ROOT so the result does not depend on the device locale,
    * and checks a null input as an empty string. A result that does not match
    * Eip712Types.hexPattern goes to unexpectedError, which throws IllegalStateException naming
    * calldata, so the throw after it is never reached.
    */
   public static String normalizeCalldata(String calldata) {
      String normalized = StringsKt.removePrefix(calldata == null ? "" : calldata, "").toLowerCase(Locale.ROOT);
      if (!Eip712Types.hexPattern.matches(normalized)) {
         unexpectedError("calldata");
         throw null;
      } else {
         return normalized;
      }
   }

   /**
    * Propagates horizontal positions outward from widget. A widget that is not a WidgetContainer
    * and still requests measurement is measured first when isDimensionResolved allows it. Each
    * dependent anchor attached to a resolved anchor 2 or 4 is then handled in turn. Every child
    * that receives a final position goes back into this method one level deeper, so placement
    * spreads along chains of attachments. Once horizontalSolvingPass is set, later calls return at
    * once.
    */
   public static void solveHorizontal(int level, ConstraintSystem system, LayoutWidget widget, boolean applyPosition) {
      if (!widget.horizontalSolvingPass) {
         if (!(widget instanceof WidgetContainer) && widget.isMeasureRequested() && isDimensionResolved(widget)) {
            WidgetContainer.measureWidget(widget, system, new Measurement());
         }

         WidgetAnchor left = widget.getAnchor(2);
         WidgetAnchor right = widget.getAnchor(4);
         int leftValue = left.getValue();
         int rightValue = right.getValue();
         // Dependents are the anchors of other widgets that connect to this anchor, and none is
         // visited until this anchor itself is resolved.
         HashSet leftDependents = left.dependents;
         if (leftDependents != null && left.resolved) {
            for (WidgetAnchor first : (HashSet<WidgetAnchor>) leftDependents) {
               LayoutWidget child = first.owner;
               int nextLevel = level + 1;
               boolean canMeasure = isDimensionResolved(child);
               WidgetAnchor childLeft = child.left;
               WidgetAnchor childRight = child.right;
               if (child.isMeasureRequested() && canMeasure) {
                  WidgetContainer.measureWidget(child, system, new Measurement());
               }

               WidgetAnchor target;
               boolean bothConnected;
               // bothConnected is true when the child's other side also targets a resolved anchor.
               // If the dependent is the child's left, its right target is checked, and if it is
               // the child's right, its left target. Any other dependent gives false.
               if (first != childLeft || (target = childRight.parent) == null || !target.resolved) {
                  if (first == childRight) {
                     WidgetAnchor leftTarget = childLeft.parent;
                     bothConnected = leftTarget != null && leftTarget.resolved;
                  } else {
                     bothConnected = false;
                  }
               } else {
                  bothConnected = true;
               }

               int childBehaviour = child.dimensionBehaviours[0];
               // A behaviour-3 child that cannot be measured yet never reaches the pinned or
               // centered branches. It is placed only through applyMatchConstraintHorizontal, and
               // only when its min and max are non-negative, it has visibility 8 or default mode 0
               // without a ratio, it is outside a horizontal chain, and both sides are connected.
               if (childBehaviour == 3 && !canMeasure) {
                  if (childBehaviour == 3 && child.matchConstraintMaxWidth >= 0 && child.matchConstraintMinWidth >= 0 && (child.visibility == 8 || child.matchConstraintDefaultWidth == 0 && child.dimensionRatio == 0.0F) && !child.isInHorizontalChain() && bothConnected && !child.isInHorizontalChain()) {
                     applyMatchConstraintHorizontal(nextLevel, widget, system, child, applyPosition);
                  }
                  continue;
               }

               // A child that still requests measurement after the step above is skipped without
               // being placed.
               if (child.isMeasureRequested()) {
                  continue;
               }

               // Pinned on its left only: the child starts at this anchor's value plus its left
               // margin and keeps its width. For example, leftValue 100, margin 8 and width 40
               // give 108 to 148.
               if (first == childLeft && childRight.parent == null) {
                  int position = childLeft.resolveMinimum() + leftValue;
                  child.setFinalHorizontal(position, child.getWidth() + position);
                  solveHorizontal(nextLevel, system, child, applyPosition);
                  continue;
               }

               // Pinned on its right only: the child ends at this anchor's value minus its right
               // margin. For example, leftValue 100, margin 8 and width 40 give 52 to 92.
               if (first == childRight && childLeft.parent == null) {
                  int position = leftValue - childRight.resolveMinimum();
                  child.setFinalHorizontal(position - child.getWidth(), position);
                  solveHorizontal(nextLevel, system, child, applyPosition);
                  continue;
               }

               // A child connected on both sides but inside a chain is not placed here.
               if (bothConnected && !child.isInHorizontalChain()) {
                  centerHorizontally(nextLevel, system, child, applyPosition);
               }
            }
         }

         // A GuidelineWidget gets only the first pass and never has horizontalSolvingPass set, so
         // each later call handles it again.
         if (!(widget instanceof GuidelineWidget)) {
            HashSet rightDependents = right.dependents;
            if (rightDependents != null && right.resolved) {
               // Same steps as the first pass, with positions measured from rightValue.
               for (WidgetAnchor first : (HashSet<WidgetAnchor>) rightDependents) {
                  LayoutWidget child = first.owner;
                  int nextLevel = level + 1;
                  boolean canMeasure = isDimensionResolved(child);
                  WidgetAnchor childLeft = child.left;
                  WidgetAnchor childRight = child.right;
                  if (child.isMeasureRequested() && canMeasure) {
                     WidgetContainer.measureWidget(child, system, new Measurement());
                  }

                  WidgetAnchor target;
                  boolean bothConnected;
                  if (first != childLeft || (target = childRight.parent) == null || !target.resolved) {
                     if (first == childRight) {
                        WidgetAnchor leftTarget = childLeft.parent;
                        bothConnected = leftTarget != null && leftTarget.resolved;
                     } else {
                        bothConnected = false;
                     }
                  } else {
                     bothConnected = true;
                  }

                  int childBehaviour = child.dimensionBehaviours[0];
                  if (childBehaviour == 3 && !canMeasure) {
                     if (childBehaviour == 3 && child.matchConstraintMaxWidth >= 0 && child.matchConstraintMinWidth >= 0 && ((child.visibility == 8 || child.matchConstraintDefaultWidth == 0 && child.dimensionRatio == 0.0F) && !child.isInHorizontalChain() && bothConnected && !child.isInHorizontalChain())) {
                        applyMatchConstraintHorizontal(nextLevel, widget, system, child, applyPosition);
                     }
                     continue;
                  }

                  if (child.isMeasureRequested()) {
                     continue;
                  }

                  if (first == childLeft && childRight.parent == null) {
                     int position = childLeft.resolveMinimum() + rightValue;
                     child.setFinalHorizontal(position, child.getWidth() + position);
                     solveHorizontal(nextLevel, system, child, applyPosition);
                     continue;
                  }

                  if (first == childRight && childLeft.parent == null) {
                     int position = rightValue - childRight.resolveMinimum();
                     child.setFinalHorizontal(position - child.getWidth(), position);
                     solveHorizontal(nextLevel, system, child, applyPosition);
                     continue;
                  }

                  if (bothConnected && !child.isInHorizontalChain()) {
                     centerHorizontally(nextLevel, system, child, applyPosition);
                  }
               }
            }

            widget.horizontalSolvingPass = true;
            return;
         }
      }
   }

   /**
    * Passes block to executor inside an AsyncTaskRunnable, together with transport, endpoint, a
    * disabled MainThreadFuture, and a FutureCompleter whose future is a CompletableTask. The
    * completer's tag holds ComposeErrors.class until execute returns and Unit.INSTANCE afterwards.
    * If execute throws, for example RejectedExecutionException, the exception is stored in the
    * future instead of reaching the caller. The returned TypeEqualityPolicy is built apart from
    * deferred and future.
    */
   public static final TypeEqualityPolicy launchAsync(HermesBatch transport, String endpoint, Executor executor, Function0 block) {
      MainThreadFuture deferred = new MainThreadFuture(SwitchState.DISABLED);
      FutureCompleter completer = new FutureCompleter();
      completer.handler = new FailingExceptionHandler();
      CompletableTask future = completer.future = new CompletableTask(completer);
      completer.tag = ComposeErrors.class;

      try {
         executor.execute(new AsyncTaskRunnable(transport, endpoint, block, deferred, completer, (byte)1));
         Unit result = Unit.INSTANCE;
         if (result != null) {
            completer.tag = result;
         }
      } catch (Exception e) {
         future.setException(e);
      }

      return new TypeEqualityPolicy((byte)20);
   }

   /**
    * Builds and returns, without throwing, a LedgerFailureException around an InvalidPayload with
    * code 0 and the fixed malformed-transaction message.
    */
   public static LedgerFailureException malformedTransactionError() {
      return new LedgerFailureException(new InvalidPayload(0, "Malformed Solana transaction"), null, 6);
   }

   /**
    * Fills a 22-entry list of byte values with one two-bit mode per index from 0 to count - 1,
    * calling mode once per index in order. count may be at most 88, because 22 entries hold 176
    * bits, and a larger count ends in unexpectedError naming the execute mode. A zero or negative
    * count returns all zeros.
    */
   public static ArrayList buildBitmap(int count, Function1 mode) {
      ArrayList bitmap = new ArrayList<>(22);

      for (int index = 0; index < 22; ++index) {
         bitmap.add(Integer.valueOf(0));
      }

      if (count * 2 > bitmap.size() * 8) {
         unexpectedError("execute mode");
         throw null;
      } else {
         // Two bits per entry, packed from the last byte backwards.
         for (int index = 0; index < count; ++index) {
            int bitOffset = index * 2;
            // Example: index 0 goes to entry 21 at shift 0, index 3 to entry 21 at shift 6, and
            // index 4 to entry 20 at shift 0. Four indices share each entry, with the lowest index
            // in the lowest bits.
            int byteIndex = bitmap.size() - 1 - bitOffset / 8;
            int current = ((Number) bitmap.get(byteIndex)).intValue();
            // Mode results are ORed in without masking, so only values 0 to 3 stay inside their
            // own two bits.
            bitmap.set(byteIndex, ((Number) mode.invoke(index)).intValue() << bitOffset % 8 | current);
         }

         return bitmap;
      }
   }

   /**
    * Always throws IllegalStateException whose message is the fixed prefix followed by field, so
    * code after a call to it is not reached.
    */
   public static void unexpectedError(String field) {
      throw new IllegalStateException("Relayed operation: unexpected ".concat(field));
   }

   /**
    * Builds the list 1, count, four zeros, the first four bytes of Eip712Types.prefix, then every
    * payload element, so a payload of 3 gives 13 elements. Prefix bytes widen as signed values, so
    * a byte above 0x7F becomes negative. prefix needs at least four bytes, and count is stored
    * unchecked.
    */
   public static ArrayList buildHeader(int count, ArrayList payload) {
      List header = ListUtils.listOf(new Integer[]{1, count});
      ArrayList padding = new ArrayList<>(4);

      for (int index = 0; index < 4; ++index) {
         padding.add(Integer.valueOf(0));
      }

      ArrayList headerWithPadding = CollectionsKt.plus(header, padding);
      byte[] prefix = Eip712Types.prefix;
      ArrayList prefixValues = new ArrayList<>(4);

      for (int index = 0; index < 4; ++index) {
         prefixValues.add(Integer.valueOf(prefix[index]));
      }

      return CollectionsKt.plus(CollectionsKt.plus(headerWithPadding, prefixValues), payload);
   }

   /**
    * Reads size as two floats packed into one long, width in the high 32 bits and height in the
    * low 32. It subtracts amount from each, clamps at zero and repacks them in the same layout.
    * For example, width 10, height 4 and amount 6 give width 4 and height 0. A negative amount
    * enlarges both.
    */
   public static final long shrinkSize(long size, float amount) {
      float width = Math.max(
            0.0F, 
            Float.intBitsToFloat(
               (int)(size >> 32)
            ) - amount
         );
      float height = Math.max(0.0F, Float.intBitsToFloat((int)(size & 0xFFFFFFFFL)) - amount);
      // The 32-bit mask keeps a set sign bit in the height bits from spreading into the width
      // half.
      return (long)Float.floatToRawIntBits(height) & 4294967295L | (long)Float.floatToRawIntBits(width) << 32;
   }

   /**
    * Places a widget between two resolved targets by horizontalBiasPercent, then continues solving
    * from it. When both targets hold the same value, the bias becomes 0.5 and the margins are
    * ignored. For example, targets 0 and 100, width 20 and bias 0.3 give distance 80 and offset
    * 24.5, truncated to 24, so the widget spans 24 to 44.
    */
   public static void centerHorizontally(int level, ConstraintSystem system, LayoutWidget widget, boolean applyPosition) {
      float biasPercent = widget.horizontalBiasPercent;
      WidgetAnchor left = widget.left;
      int start = left.parent.getValue();
      WidgetAnchor right = widget.right;
      int end = right.parent.getValue();
      int startWithMargin = left.resolveMinimum() + start;
      int endWithMargin = end - right.resolveMinimum();
      if (start == end) {
         biasPercent = 0.5F;
      } else {
         start = startWithMargin;
         end = endWithMargin;
      }

      int width = widget.getWidth();
      int distance = end - start - width;
      if (start > end) {
         distance = start - end - width;
      }

      // Adding 0.5 before truncation rounds a positive offset half up. A zero or negative distance
      // is truncated toward zero instead, so a bias of 0.5 on -5 gives -2.
      int position = (int)(distance > 0 ? biasPercent * (float)distance + 0.5F : biasPercent * (float)distance) + start;
      widget.setFinalHorizontal(position, start > end ? position - width : position + width);
      solveHorizontal(level + 1, system, widget, applyPosition);
   }

   /**
    * Sizes and places a behaviour-3 child and then continues solving from it. If the space between
    * the targets after margins is negative, nothing happens. Unless visibility is 8, mode 2 takes
    * horizontalBiasPercent times half the width of layout, or of layout's parent when layout is
    * not a WidgetContainer. Mode 0 fills the space, and other modes keep the current width.
    */
   public static void applyMatchConstraintHorizontal(int level, LayoutWidget layout, ConstraintSystem system, LayoutWidget widget, boolean applyPosition) {
      float biasPercent = widget.horizontalBiasPercent;
      WidgetAnchor left = widget.left;
      int start = left.parent.getValue();
      int startWithMargin = left.resolveMinimum() + start;
      WidgetAnchor right = widget.right;
      int endWithMargin = right.parent.getValue() - right.resolveMinimum();
      if (endWithMargin >= startWithMargin) {
         int width = widget.getWidth();
         if (widget.visibility != 8) {
            int mode = widget.matchConstraintDefaultWidth;
            if (mode == 2) {
               int parentWidth = layout instanceof WidgetContainer ? layout.getWidth() : layout.parent.getWidth();
               width = (int)(widget.horizontalBiasPercent * 0.5F * (float)parentWidth);
            } else if (mode == 0) {
               width = endWithMargin - startWithMargin;
            }

            width = Math.max(widget.matchConstraintMinWidth, width);
            int maxWidth = widget.matchConstraintMaxWidth;
            // A max of zero or less leaves the width without an upper bound.
            if (maxWidth > 0) {
               width = Math.min(maxWidth, width);
            }
         }

         // Example: space from 10 to 110, mode 0 and max 80 give width 80. The offset is (int)(0.5
         // * 20 + 0.5) = 10, so the child spans 20 to 100.
         int position = startWithMargin + (int)(biasPercent * (float)(endWithMargin - startWithMargin - width) + 0.5F);
         widget.setFinalHorizontal(position, width + position);
         solveHorizontal(level + 1, system, widget, applyPosition);
      }
   }

   /**
    * Vertical counterpart of centerHorizontally. When start lies beyond end, the widget starts at
    * start minus offset and ends height below that value. For example, start 100, end 0, height 20
    * and bias 0.5 give offset 40, position 60 and end 40.
    */
   public static void centerVertically(int level, ConstraintSystem system, LayoutWidget widget) {
      float biasPercent = widget.verticalBiasPercent;
      WidgetAnchor top = widget.top;
      int start = top.parent.getValue();
      WidgetAnchor bottom = widget.bottom;
      int end = bottom.parent.getValue();
      int startWithMargin = top.resolveMinimum() + start;
      int endWithMargin = end - bottom.resolveMinimum();
      if (start == end) {
         biasPercent = 0.5F;
      } else {
         start = startWithMargin;
         end = endWithMargin;
      }

      int height = widget.getHeight();
      int distance = end - start - height;
      if (start > end) {
         distance = start - end - height;
      }

      int offset = (int)(distance > 0 ? biasPercent * (float)distance + 0.5F : biasPercent * (float)distance);
      int position = start + offset;
      int endPosition = position + height;
      if (start > end) {
         position = start - offset;
         endPosition = position - height;
      }

      widget.setFinalVertical(position, endPosition);
      solveVertical(level + 1, system, widget);
   }

   /**
    * Vertical counterpart of applyMatchConstraintHorizontal, using the height limits,
    * matchConstraintDefaultHeight, verticalBiasPercent, and for mode 2 the height of layout or of
    * its parent.
    */
   public static void applyMatchConstraintVertical(int level, LayoutWidget layout, ConstraintSystem system, LayoutWidget widget) {
      float biasPercent = widget.verticalBiasPercent;
      WidgetAnchor top = widget.top;
      int start = top.parent.getValue();
      int startWithMargin = top.resolveMinimum() + start;
      WidgetAnchor bottom = widget.bottom;
      int endWithMargin = bottom.parent.getValue() - bottom.resolveMinimum();
      if (endWithMargin >= startWithMargin) {
         int height = widget.getHeight();
         if (widget.visibility != 8) {
            int mode = widget.matchConstraintDefaultHeight;
            if (mode == 2) {
               height = (int)(biasPercent * 0.5F * (float)(layout instanceof WidgetContainer ? layout.getHeight() : layout.parent.getHeight()));
            } else if (mode == 0) {
               height = endWithMargin - startWithMargin;
            }

            height = Math.max(widget.matchConstraintMinHeight, height);
            int maxHeight = widget.matchConstraintMaxHeight;
            if (maxHeight > 0) {
               height = Math.min(maxHeight, height);
            }
         }

         int position = startWithMargin + (int)(biasPercent * (float)(endWithMargin - startWithMargin - height) + 0.5F);
         widget.setFinalVertical(position, height + position);
         solveVertical(level + 1, system, widget);
      }
   }

   /**
    * Returns the text of key only when its value is a JSON string. A missing key, an object, an
    * array, or an unquoted primitive such as a number, boolean or null gives null.
    */
   public static String getStringField(JsonObject object, String key) {
      Object value = object.get(key);
      JsonPrimitive primitive = value instanceof JsonPrimitive ? (JsonPrimitive) value : null;
      if (primitive != null) {
         if (!primitive.isString()) {
            primitive = null;
         }
         if (primitive != null) {
            return primitive.getContent();
         }
      }
      return null;
   }

   /**
    * Vertical counterpart of solveHorizontal, working from anchors 3 and 5 and
    * dimensionBehaviours[1]. A third pass over anchor 6 places children attached by their
    * baseline.
    */
   public static void solveVertical(int level, ConstraintSystem system, LayoutWidget widget) {
      if (!widget.verticalSolvingPass) {
         if (!(widget instanceof WidgetContainer) && widget.isMeasureRequested() && isDimensionResolved(widget)) {
            WidgetContainer.measureWidget(widget, system, new Measurement());
         }

         WidgetAnchor top = widget.getAnchor(3);
         WidgetAnchor bottom = widget.getAnchor(5);
         int topValue = top.getValue();
         int bottomValue = bottom.getValue();
         HashSet topDependents = top.dependents;
         if (topDependents != null && top.resolved) {
            for (WidgetAnchor first : (HashSet<WidgetAnchor>) topDependents) {
               LayoutWidget child = first.owner;
               int nextLevel = level + 1;
               boolean canMeasure = isDimensionResolved(child);
               WidgetAnchor childTop = child.top;
               WidgetAnchor childBottom = child.bottom;
               if (child.isMeasureRequested() && canMeasure) {
                  WidgetContainer.measureWidget(child, system, new Measurement());
               }

               WidgetAnchor target;
               boolean bothConnected;
               if (first != childTop || (target = childBottom.parent) == null || !target.resolved) {
                  if (first == childBottom) {
                     WidgetAnchor topTarget = childTop.parent;
                     bothConnected = topTarget != null && topTarget.resolved;
                  } else {
                     bothConnected = false;
                  }
               } else {
                  bothConnected = true;
               }

               int childBehaviour = child.dimensionBehaviours[1];
               if (childBehaviour == 3 && !canMeasure) {
                  if (childBehaviour == 3 && child.matchConstraintMaxHeight >= 0 && child.matchConstraintMinHeight >= 0 && (child.visibility == 8 || child.matchConstraintDefaultHeight == 0 && child.dimensionRatio == 0.0F) && !child.isInVerticalChain() && bothConnected && !child.isInVerticalChain()) {
                     applyMatchConstraintVertical(nextLevel, widget, system, child);
                  }
                  continue;
               }

               if (child.isMeasureRequested()) {
                  continue;
               }

               if (first == childTop && childBottom.parent == null) {
                  int position = childTop.resolveMinimum() + topValue;
                  child.setFinalVertical(position, child.getHeight() + position);
                  solveVertical(nextLevel, system, child);
                  continue;
               }

               if (first == childBottom && childTop.parent == null) {
                  int position = topValue - childBottom.resolveMinimum();
                  child.setFinalVertical(position - child.getHeight(), position);
                  solveVertical(nextLevel, system, child);
                  continue;
               }

               if (bothConnected && !child.isInVerticalChain()) {
                  centerVertically(nextLevel, system, child);
               }
            }
         }

         // As in solveHorizontal, a GuidelineWidget gets only the top pass and never has
         // verticalSolvingPass set.
         if (!(widget instanceof GuidelineWidget)) {
            HashSet bottomDependents = bottom.dependents;
            if (bottomDependents != null && bottom.resolved) {
               for (WidgetAnchor first : (HashSet<WidgetAnchor>) bottomDependents) {
                  LayoutWidget child = first.owner;
                  int nextLevel = level + 1;
                  boolean canMeasure = isDimensionResolved(child);
                  WidgetAnchor childTop = child.top;
                  WidgetAnchor childBottom = child.bottom;
                  if (child.isMeasureRequested() && canMeasure) {
                     WidgetContainer.measureWidget(child, system, new Measurement());
                  }

                  WidgetAnchor target;
                  boolean bothConnected;
                  if (first != childTop || (target = childBottom.parent) == null || !target.resolved) {
                     if (first == childBottom) {
                        WidgetAnchor topTarget = childTop.parent;
                        bothConnected = topTarget != null && topTarget.resolved;
                     } else {
                        bothConnected = false;
                     }
                  } else {
                     bothConnected = true;
                  }

                  int childBehaviour = child.dimensionBehaviours[1];
                  if (childBehaviour == 3 && !canMeasure) {
                     if (childBehaviour == 3 && child.matchConstraintMaxHeight >= 0 && child.matchConstraintMinHeight >= 0 && (child.visibility == 8 || child.matchConstraintDefaultHeight == 0 && child.dimensionRatio == 0.0F) && !child.isInVerticalChain() && bothConnected && !child.isInVerticalChain()) {
                        applyMatchConstraintVertical(nextLevel, widget, system, child);
                     }
                     continue;
                  }

                  if (child.isMeasureRequested()) {
                     continue;
                  }

                  if (first == childTop && childBottom.parent == null) {
                     int position = childTop.resolveMinimum() + bottomValue;
                     child.setFinalVertical(position, child.getHeight() + position);
                     solveVertical(nextLevel, system, child);
                     continue;
                  }

                  if (first == childBottom && childTop.parent == null) {
                     int position = bottomValue - childBottom.resolveMinimum();
                     child.setFinalVertical(position - child.getHeight(), position);
                     solveVertical(nextLevel, system, child);
                     continue;
                  }

                  if (bothConnected && !child.isInVerticalChain()) {
                     centerVertically(nextLevel, system, child);
                  }
               }
            }

            // A dependent counts only when it is the child's own baseline anchor, and only a child
            // with hasBaseline is moved, with its top placed baselineDistance above the baseline
            // position. For example, baseline 50, margin 0, baselineDistance 12 and heightValue 20
            // give top 38 and bottom 58. The child is solved again whether or not it moved.
            WidgetAnchor baseline = widget.getAnchor(6);
            if (baseline.dependents != null && baseline.resolved) {
               int baselineValue = baseline.getValue();
               for (WidgetAnchor first : (HashSet<WidgetAnchor>) baseline.dependents) {
                  LayoutWidget child = first.owner;
                  int nextLevel = level + 1;
                  boolean canMeasure = isDimensionResolved(child);
                  WidgetAnchor childBaseline = child.baseline;
                  if (child.isMeasureRequested() && canMeasure) {
                     WidgetContainer.measureWidget(child, system, new Measurement());
                  }

                  if (child.dimensionBehaviours[1] == 3 && !canMeasure || child.isMeasureRequested() || first != childBaseline) {
                     continue;
                  }

                  int baselinePosition = first.resolveMinimum() + baselineValue;
                  if (child.hasBaseline) {
                     int topPosition = baselinePosition - child.baselineDistance;
                     int bottomPosition = child.heightValue + topPosition;
                     child.positionY = topPosition;
                     child.top.setValue(topPosition);
                     child.bottom.setValue(bottomPosition);
                     childBaseline.setValue(baselinePosition);
                     child.resolvedVertical = true;
                  }

                  solveVertical(nextLevel, system, child);
               }
            }

            widget.verticalSolvingPass = true;
            return;
         }
      }
   }
}
