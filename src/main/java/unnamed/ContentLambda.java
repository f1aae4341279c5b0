/*
 * Implements a three-argument composable callback whose four captured objects are read differently
 * depending on the kind byte. Kind 0 remembers a seed holder and a lazily built theme state. It
 * picks a prefetch scheduler, which is a remembered test scheduler under Robolectric and otherwise
 * one cached on the host View's tag, and then hands a remembered content binder to
 * Helpers.section. Every other kind draws the card table: it caches geometry and a 52-entry slot
 * array derived from the game state, and remembers per-card animation, counter and scatter data.
 * It then draws the stock and waste outlines, the status texts and an image node, emits one
 * pointer-aware node per card, and adds an optional fading popup. All caching goes through the
 * composer's positional remembered slots, so the order of rememberedValue and changed calls within
 * each branch must stay fixed.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.experimentapps.tripeaks.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

public final class ContentLambda implements Callback3 {
    /**
     * Selects the branch in invoke: 0 runs the theme section, and any other value runs the card
     * table.
     */
    public final byte kind;
    /**
     * Captured arguments. Kind 0 reads them as ThemeConfig, Modifier, Callbacks and StateHolder;
     * other kinds read them as Density, GameState, GameViewModel and Lookup.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ContentLambda(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0: {
                Scope holder = (Scope) p1;
                Composer composer = (Composer) p2;
                ((Integer) p3).getClass();
                ThemeConfig themeConfig = (ThemeConfig) first;
                Modifier modifier = (Modifier) second;
                Callbacks callbacks = (Callbacks) third;
                StateHolder seedValue = (StateHolder) fourth;
                // First remembered slot. It is created once, with the Scope seen on first
                // composition, and then reused as is: no changed() check guards it, so a later
                // holder is not picked up.
                Object seedWrapper = composer.rememberedValue();
                if (seedWrapper == Keys.EMPTY) {
                    Object newHolder = new EffectHolder(holder, new Wrapper(seedValue, (byte) 0));
                    composer.updateRememberedValue(newHolder);
                    seedWrapper = newHolder;
                }
                EffectHolder seedHolder = (EffectHolder) seedWrapper;
                // Second slot. The Memo wraps a Provider over that same EffectHolder, so the theme
                // state is always derived from the first seed holder.
                Object emitterLazy = composer.rememberedValue();
                if (emitterLazy == Keys.EMPTY) {
                    Object newLazy = new Memo(new Provider(seedHolder));
                    composer.updateRememberedValue(newLazy);
                    emitterLazy = newLazy;
                }
                Memo themeStateLazy = (Memo) emitterLazy;
                // Scheduler and effect work happen inside their own group only when a theme is
                // present. The else branch opens and closes an empty group with a different key,
                // so the slot table holds a group at this position either way.
                if (themeConfig != null) {
                    composer.startGroup(1743490539);
                    composer.startGroup(887527095);
                    Scheduler schedulerResult;
                    // Under Robolectric, detected through a null-guarded FINGERPRINT check, a
                    // remembered RobolectricScheduler is used instead of touching the View.
                    if (Build.FINGERPRINT != null && Build.FINGERPRINT.equals("robolectric")) {
                        composer.startGroup(1345548711);
                        Object existing = composer.rememberedValue();
                        if (existing == Keys.EMPTY) {
                            existing = new RobolectricScheduler();
                            composer.updateRememberedValue(existing);
                        }
                        schedulerResult = (RobolectricScheduler) existing;
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(1345729441);
                        // The scheduler is stored as a View tag under
                        // R.id.compose_prefetch_scheduler, so every composition sharing this View
                        // reuses one ViewScheduler. The remembered copy is re-read only when the
                        // local View instance changes.
                        View localView = (View) composer.consume(Locals.VIEW);
                        boolean viewChanged = composer.changed(localView);
                        Object tagKey = composer.rememberedValue();
                        if (viewChanged || tagKey == Keys.EMPTY) {
                            Object tagValue = localView.getTag(R.id.compose_prefetch_scheduler);
                            // A tag of any other type counts as absent and is overwritten by a new
                            // ViewScheduler.
                            Scheduler existingScheduler = tagValue instanceof Scheduler
                                    ? (Scheduler) tagValue : null;
                            if (existingScheduler == null) {
                                existingScheduler = new ViewScheduler(localView);
                                localView.setTag(R.id.compose_prefetch_scheduler, existingScheduler);
                            }
                            tagKey = existingScheduler;
                            composer.updateRememberedValue(tagKey);
                        }
                        schedulerResult = (Scheduler) tagKey;
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                    Object[] deps = new Object[]{
                            themeConfig, seedHolder, themeStateLazy, schedulerResult
                    };
                    // Non-short-circuit | makes every changed() call run on each recomposition.
                    // Using || would skip calls and shift every later remembered slot.
                    boolean depsChanged = composer.changed(themeConfig)
                            | composer.changedInstance(seedHolder)
                            | composer.changedInstance(themeStateLazy)
                            | composer.changedInstance(schedulerResult);
                    Object effectKey = composer.rememberedValue();
                    if (depsChanged || effectKey == Keys.EMPTY) {
                        // The Effect with tag 2 captures all four dependencies and is rebuilt
                        // whenever any one of them changes.
                        effectKey = new Effect(themeConfig, seedHolder, themeStateLazy,
                                schedulerResult, (byte) 2);
                        composer.updateRememberedValue(effectKey);
                    }
                    Callback1 effectProvider = (Callback1) effectKey;
                    // keyDepsChanged starts from the dependency count and ORs in each dependency's
                    // change flag. With 4 deps that is 5 changed() calls, and a new Renderer over
                    // the current effect provider is remembered if any of them differ.
                    Object[] depsCopy = Arrays.copyOf(deps, deps.length);
                    boolean keyDepsChanged = composer.changed(depsCopy.length);
                    for (Object dep : depsCopy) {
                        keyDepsChanged = keyDepsChanged | composer.changed(dep);
                    }
                    Object jobKey = composer.rememberedValue();
                    if (keyDepsChanged || jobKey == Keys.EMPTY) {
                        Object newJob = new Renderer(effectProvider);
                        composer.updateRememberedValue(newJob);
                        jobKey = newJob;
                    }
                    composer.endGroup(false);
                } else {
                    composer.startGroup(1744076749);
                    composer.endGroup(false);
                }
                int wrapFlag = Flags.value;
                if (themeConfig != null) {
                    // With a theme, the incoming modifier is merged with a Wrap around the theme;
                    // a null merge result keeps the original modifier.
                    Modifier mergedModifier = modifier.merge(new Wrap(themeConfig));
                    if (mergedModifier != null) {
                        modifier = mergedModifier;
                    }
                }
                // The content binder (tag 12) is rebuilt only when the seed holder or the
                // callbacks change, so Helpers.section otherwise receives the same lambda object
                // across recompositions.
                boolean contentChanged = composer.changed(seedHolder)
                        | composer.changed(callbacks);
                Object contentLambdaValue = composer.rememberedValue();
                if (contentChanged || contentLambdaValue == Keys.EMPTY) {
                    Object newContent = new Binder(seedHolder, callbacks, (byte) 12);
                    composer.updateRememberedValue(newContent);
                    contentLambdaValue = newContent;
                }
                // Draws the section with the lazily built theme state, the possibly merged
                // modifier and the binder; 8 is passed through as a fixed flag value.
                Helpers.section(themeStateLazy, modifier, (Callback2) contentLambdaValue,
                        composer, 8);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Any kind other than 0 lands here, and p1 carries the available size for the
                // board.
                Density density = (Density) first;
                GameState state = (GameState) second;
                GameViewModel viewModel = (GameViewModel) third;
                cq0 counter = viewModel.gameCount;
                Lookup lookup = (Lookup) fourth;
                Dimensions cardSize = (Dimensions) p1;
                Composer composer = (Composer) p2;
                int sizePackedHeader = (Integer) p3;
                // Throws NullPointerException at once when no size is passed.
                cardSize.getClass();
                // When the flag bits under mask 6 are unset, the size's change state is filled in:
                // 4 if it changed, 2 if not. Example: flags 0 with an unchanged size become 2.
                if ((sizePackedHeader & 6) == 0) {
                    sizePackedHeader = sizePackedHeader | (composer.changed(cardSize) ? 4 : 2);
                }
                // The body runs only when skipping returns true; otherwise skipToGroupEnd at the
                // end keeps the previous output. Mask 0x13 keeps the values 1, 2 and 16, and the
                // second argument is false only when they sum to 18 (16 plus the unchanged flag
                // 2). Flags 2 give 2, so it stays true.
                if (composer.skipping(sizePackedHeader & 1, (sizePackedHeader & 0x13) != 18)) {
                    long packedSize = cardSize.packedSize;
                    // Geometry is keyed on the unpacked width, height and density fraction
                    // separately, so a new Dimensions object holding equal values does not rebuild
                    // it.
                    boolean sizeChanged = composer.changed(Packed.x(packedSize))
                            | composer.changed(Packed.y(packedSize))
                            | composer.changed(density.fraction());
                    Object geometryKey = composer.rememberedValue();
                    if (sizeChanged || geometryKey == Keys.EMPTY) {
                        float cardWidth = Packed.x(packedSize);
                        float cardHeight = Packed.y(packedSize);
                        float dpScale = density.fraction();
                        geometryKey = new Geometry(cardWidth, cardHeight, dpScale);
                        composer.updateRememberedValue(geometryKey);
                    }
                    Geometry geometry = (Geometry) geometryKey;
                    // The slot array is rebuilt when the state or geometry changes. It is indexed
                    // by card id 0-51, not by position; ids found in none of peaks, stock or waste
                    // stay null and are skipped when drawing.
                    boolean layoutChanged = composer.changed(state)
                            | composer.changed(geometry);
                    Object layoutArrayKey = composer.rememberedValue();
                    if (layoutChanged || layoutArrayKey == Keys.EMPTY) {
                        CardSlot[] slotArray = new CardSlot[52];
                        layoutArrayKey = slotArray;
                        for (int slotIndex = 0; slotIndex < 28; slotIndex += 1) {
                            // Bit slotIndex of state.removed marks a cleared peak slot. For
                            // example, removed = 5 (bits 0 and 2) skips slots 0 and 2.
                            if ((1 << slotIndex & state.removed) == 0) {
                                int cardId = ((Number) state.board.get(slotIndex)).intValue();
                                long slotPos = geometry.cardPos(slotIndex);
                                // A peak card is face up when the level has open cards or when
                                // CellRules reports the slot uncovered for the current removed
                                // mask.
                                boolean faceUp = state.level.openCards
                                        || CellRules.isUncovered(slotIndex, state.removed);
                                int[][] layout = CellRules.LAYOUT;
                                // Peak rows hold 3, 6, 9 and 10 cards; lower rows draw on top.
                                float layer = (slotIndex < 3 ? 0 : slotIndex < 9 ? 1
                                        : slotIndex < 18 ? 2 : 3) + 10.0f;
                                // Peak layers run from 10 to 13 by row; for example, slot 12 gets
                                // 12.0. The last two constructor values are the slot index and
                                // slotIndex + 1.
                                slotArray[cardId] = new CardSlot(slotPos, faceUp, layer,
                                        CardKind.PEAK, slotIndex, slotIndex + 1);
                            }
                        }
                        // Stock cards fan out from geometry.stockPos according to their distance
                        // from the last list entry, which sits exactly at the base.
                        int stockCount = state.stock.size();
                        int stockDepth = 0;
                        for (Object stockObj : state.stock) {
                            int si = stockDepth;
                            stockDepth += 1;
                            if (si < 0) {
                                Cards.checkIndexOverflow();
                                throw null;
                            }
                            int cardId = ((Number) stockObj).intValue();
                            long stockBase = geometry.stockPos();
                            // Example with 3 stock cards: index 0 gets depthOffset -2, so it
                            // shifts by -3.2 × stepY in x and -1 × stepY in y, while index 2 gets
                            // 0.
                            float depthOffset = -(stockCount - 1 - si);
                            float step = geometry.stepY;
                            // Packs the x offset into the high 32 bits and the y offset into the low ones.
                            long slotPos = PackedOffset.plus(stockBase,
                                    (long) Float.floatToRawIntBits(1.6f * depthOffset * step) << 32
                                            | Float.floatToRawIntBits(depthOffset * 0.5f * step)
                                            & 0xFFFFFFFFL);
                            // Stock cards are always face down, with layer si + 100, above every
                            // peak layer.
                            slotArray[cardId] = new CardSlot(slotPos, false, si + 100.0f,
                                    CardKind.STOCK, si, 0);
                        }
                        int wasteDepth = 0;
                        for (Object wasteObj : state.waste) {
                            int wi = wasteDepth;
                            wasteDepth += 1;
                            if (wi < 0) {
                                Cards.checkIndexOverflow();
                                throw null;
                            }
                            int cardId = ((Number) wasteObj).intValue();
                            // Every waste card sits at geometry.wastePos, face up, with layer wi +
                            // 200. Later cards therefore draw over earlier ones, and the whole
                            // waste stays above stock and peaks.
                            CardSlot cardSlot = new CardSlot(geometry.wastePos(),
                                    true, wi + 200.0f, CardKind.WASTE, wi, 0);
                            slotArray[cardId] = cardSlot;
                        }
                        // The array is stored only after all three passes have filled it.
                        composer.updateRememberedValue(layoutArrayKey);
                    }
                    CardSlot[] slotArray = (CardSlot[]) layoutArrayKey;
                    float packedWidth = geometry.fieldX;
                    float packedHeight = geometry.fieldY;
                    // Card width and height are converted through density.toDp once and reused for
                    // the outlines, the texts and every card.
                    float slotWidth = density.toDp(packedWidth);
                    float slotHeight = density.toDp(packedHeight);
                    // The 52 per-card AnimValues are created once, all starting at offset 0, and
                    // no change check rebuilds them, so each card id keeps its animation state
                    // across later state changes.
                    Object animArrayKey = composer.rememberedValue();
                    if (animArrayKey == Keys.EMPTY) {
                        AnimValue[] animArray = new AnimValue[52];
                        animArrayKey = animArray;
                        for (int ai = 0; ai < 52; ai += 1) {
                            animArray[ai] = new AnimValue(new PackedOffset(0L), Anims.defaultSpec,
                                    null, 12);
                        }
                        composer.updateRememberedValue(animArrayKey);
                    }
                    AnimValue[] anims = (AnimValue[]) animArrayKey;
                    // Every one of the 52 entries starts at -1, and this same int array is handed
                    // to every CardMoveEffect.
                    Object lastIndices = composer.rememberedValue();
                    if (lastIndices == Keys.EMPTY) {
                        int[] indices = new int[52];
                        lastIndices = indices;
                        for (int idx = 0; idx < 52; idx += 1) {
                            indices[idx] = -1;
                        }
                        composer.updateRememberedValue(lastIndices);
                    }
                    int[] lastIndexValue = (int[]) lastIndices;
                    // focusedCardState holds -1 while no card is focused. The drag handler
                    // receives it, and the draw loop lifts the matching card to layer 3000.
                    Object focusedCard = composer.rememberedValue();
                    if (focusedCard == Keys.EMPTY) {
                        focusedCard = StateUtils.state(-1);
                        composer.updateRememberedValue(focusedCard);
                    }
                    StateHolder focusedCardState = (StateHolder) focusedCard;
                    // The drag offset starts at 0 and is shared by every card's CardLayerFn and
                    // CardDragHandler.
                    Object dragOffset = composer.rememberedValue();
                    if (dragOffset == Keys.EMPTY) {
                        dragOffset = StateUtils.state(new PackedOffset(0L));
                        composer.updateRememberedValue(dragOffset);
                    }
                    StateHolder dragOffsetState = (StateHolder) dragOffset;
                    // There is one counter per card id, all starting at 0. The tap and drag
                    // handlers receive the whole array, and each card's CounterEffect is re-keyed
                    // whenever its own value changes.
                    Object counters = composer.rememberedValue();
                    if (counters == Keys.EMPTY) {
                        cq0[] counterArray = new cq0[52];
                        counters = counterArray;
                        for (int ci = 0; ci < 52; ci += 1) {
                            counterArray[ci] = new cq0(0);
                        }
                        composer.updateRememberedValue(counters);
                    }
                    cq0[] saveCounters = (cq0[]) counters;
                    // The board counts as won whenever the view model reports win stats; a win
                    // moves cards to scattered positions and spin angles.
                    boolean isWon = viewModel.getWinStats() != null;
                    boolean counterChanged = composer.changed(counter.g())
                            | composer.changed(geometry);
                    Object shuffleOrder = composer.rememberedValue();
                    if (counterChanged || shuffleOrder == Keys.EMPTY) {
                        // The scatter layout is deterministic per counter value: seed = g() × 31 +
                        // 7, so 2 gives 69. shuffleSeed >> 31 is 0 for a non-negative seed and -1
                        // for a negative one.
                        int shuffleSeed = counter.g() * 31 + 7;
                        Rng shuffleRng = new Lcg(shuffleSeed, shuffleSeed >> 31);
                        Particle[] particlesArray = new Particle[52];
                        for (int pi = 0; pi < 52; pi += 1) {
                            float xFactor = shuffleRng.next();
                            // X and y are scaled by the room left after one card's size, so a
                            // factor between 0 and 1 keeps the card inside the field.
                            float particleX = (geometry.width - packedWidth) * xFactor;
                            float yFactor = shuffleRng.next();
                            float particleY = (geometry.height - packedHeight) * yFactor;
                            long particlePacked = (long) Float.floatToRawIntBits(particleX) << 32
                                    | Float.floatToRawIntBits(particleY) & 0xFFFFFFFFL;
                            // Angles span 70 degrees centred on 0: a draw of 0 gives -35, and 0.5
                            // gives 0.
                            Float angle = shuffleRng.next() * 70.0f - 35.0f;
                            Integer order = shuffleRng.nextInt(52);
                            // Each particle takes four draws in a fixed order (x, y, angle,
                            // order), so reordering them changes every layout produced for the
                            // same seed.
                            particlesArray[pi] = new Particle(new PackedOffset(particlePacked),
                                    angle, order);
                        }
                        composer.updateRememberedValue(particlesArray);
                        shuffleOrder = particlesArray;
                    }
                    Particle[] particleList = (Particle[]) shuffleOrder;
                    // State, slot array and geometry are wrapped in remembered holders, and the
                    // tap and drag handlers below take these holders rather than the raw values.
                    StateHolder stateRef = StateUtils.remember(state, composer);
                    StateHolder stateRef2 = StateUtils.remember(slotArray, composer);
                    StateHolder stateRef3 = StateUtils.remember(geometry, composer);
                    // Resolves the hinted card id. A HintIndex maps its peak index through
                    // state.board, DrawHint takes the last stock card (null when the stock is
                    // empty), and no hint yields null.
                    Hint currentHint = (Hint) viewModel.hintMove.getValue();
                    Integer stockTop;
                    if (currentHint instanceof HintIndex) {
                        stockTop = (Integer) state.board.get(((HintIndex) currentHint).peakIndex);
                    } else if (o60.h(currentHint, DrawHint.INSTANCE)) {
                        stockTop = (Integer) Lists.lastOrNull(state.stock);
                    } else {
                        if (currentHint != null) {
                            Asserts.fail();
                            return null;
                        }
                        stockTop = null;
                    }
                    Set playableCards;
                    // Playable highlighting is computed only when it is enabled and the game is
                    // not won. Peak indices that pass StateUtils.isPlayable are mapped through
                    // state.board to card ids, so the set can be tested against the draw loop's
                    // id.
                    if (((Boolean) viewModel.highlightPlayable.getValue()).booleanValue()
                            && viewModel.getWinStats() == null) {
                        IntRange peakRange = Ranges.of(0, 28);
                        ArrayList freeIndices = new ArrayList<>();
                        Iterator rangeIter = peakRange.iterator();
                        while (true) {
                            IntRangeIterator cursor = (IntRangeIterator) rangeIter;
                            if (!cursor.hasNext) {
                                break;
                            }
                            Object peakIndex = cursor.next();
                            if (StateUtils.isPlayable(state, ((Number) peakIndex).intValue())) {
                                freeIndices.add(peakIndex);
                            }
                        }
                        ArrayList mappedIds = new ArrayList<>(CollectionUtils.sizeOrDefault(freeIndices));
                        int freeCount = freeIndices.size();
                        int fi = 0;
                        while (fi < freeCount) {
                            Object freeIndex = freeIndices.get(fi);
                            fi++;
                            mappedIds.add(Integer.valueOf(((Number) state.board
                                    .get(((Number) freeIndex).intValue())).intValue()));
                        }
                        playableCards = Lists.toSet(mappedIds);
                    } else {
                        playableCards = Sets.EMPTY;
                    }
                    // The stock outline gets a CancelLambda (tag 0) over the view model, rebuilt
                    // only when the view model instance changes, plus header content built from
                    // the state and slot width.
                    long stockPos = geometry.stockPos();
                    boolean autoMoveChanged = composer.changedInstance(viewModel);
                    Object renderCallback = composer.rememberedValue();
                    if (autoMoveChanged || renderCallback == Keys.EMPTY) {
                        renderCallback = new CancelLambda(viewModel, (byte) 0);
                        composer.updateRememberedValue(renderCallback);
                    }
                    Cards.drawOutline(stockPos, slotWidth, slotHeight,
                            (CancelCheck) renderCallback,
                            Lambdas.compose(1456632665,
                                    new HeaderContent(state, slotWidth), composer),
                            composer, 24576, 0);
                    // The waste outline has no callback and uses Helpers.noOp as its content.
                    Cards.drawOutline(geometry.wastePos(), slotWidth, slotHeight,
                            null, Helpers.noOp, composer, 24576, 8);
                    // The remaining-count label sits under the stock. Its x shifts by -0.1 × card
                    // width and its y by the card height plus 2 × density.fraction(); for example,
                    // a width of 100 gives -10 in x.
                    long countPos = PackedOffset.plus(geometry.stockPos(),
                            (long) Float.floatToRawIntBits(-packedWidth * 0.1f) << 32
                                    | Float.floatToRawIntBits(density.fraction() * 2.0f + packedHeight)
                                    & 0xFFFFFFFFL);
                    // For example, 24 stock cards give "24 left".
                    String leftText = state.stock.size() + " left";
                    long leftColor = Colors.withAlpha(0.7f, Colors.base);
                    long leftSize = Sp.sp(11);
                    boolean countPosChanged = composer.changed(countPos);
                    Object countModifierKey = composer.rememberedValue();
                    if (countPosChanged || countModifierKey == Keys.EMPTY) {
                        countModifierKey = new Bound(countPos, (byte) 1);
                        composer.updateRememberedValue(countModifierKey);
                    }
                    TextCompat.drawText(leftText,
                            Sizing.height(
                                    Mods.composeWith(ModifierRoot.INSTANCE,
                                            (Callback1) countModifierKey),
                                    slotWidth * 1.2f),
                            leftColor, leftSize, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0,
                            null, composer, 24960, 0, 261096);
                    // The level image is placed right of the waste: x is the waste x (the high 32
                    // bits of wastePos) plus 1.25 × card width, for example 300 + 125 = 425; y is
                    // offsetY plus 0.15 × card height.
                    float levelX = 1.25f * packedWidth
                            + Float.intBitsToFloat((int) (geometry.wastePos() >> 32));
                    float levelY = 0.15f * packedHeight + geometry.offsetY;
                    long levelPos = (long) Float.floatToRawIntBits(levelX) << 32
                            | Float.floatToRawIntBits(levelY) & 0xFFFFFFFFL;
                    boolean levelPosChanged = composer.changed(levelPos);
                    Object levelModifierKey = composer.rememberedValue();
                    if (levelPosChanged || levelModifierKey == Keys.EMPTY) {
                        levelModifierKey = new Bound(levelPos, (byte) 2);
                        composer.updateRememberedValue(levelModifierKey);
                    }
                    Modifier doorModifier = Mods.composeWith(
                            ModifierRoot.INSTANCE,
                            (Callback1) levelModifierKey);
                    Painter doorPainter = Icons.load(Specs.defaultSpec, Styles.image,
                            composer, 0);
                    // Emits a layout node by hand. It creates the node on insert or reuses it
                    // otherwise, then sets the measure policy, the locals, the key hash and, after
                    // StateUtils.end, the modifier chain. The streak texts below are drawn before
                    // the endGroup(true) that follows them.
                    int doorLines = Long.hashCode(composer.compoundKeyHash);
                    LocalMap doorLocals = composer.currentCompositionLocalScope();
                    Modifier doorChain = Helpers.wrapLayout(composer, doorModifier);
                    Checks.INSTANCE.getClass();
                    composer.inspectable();
                    if (composer.inserting) {
                        composer.createNode(Factories.CREATE);
                    } else {
                        composer.useNode();
                    }
                    StateUtils.set(Styles.setMeasurePolicy, composer, doorPainter);
                    StateUtils.set(Styles.setLocals, composer, doorLocals);
                    StateUtils.set(Styles.setKeyHash, composer, doorLines);
                    StateUtils.end(composer);
                    StateUtils.set(Styles.setModifier, composer, doorChain);
                    // The target scale is 1.15 from a streak of 3 upward and 1.0 below it; the
                    // change animates through Transitions.animate under the label "streak".
                    float fingernailCount = state.streak >= 3 ? 1.15f : 1.0f;
                    AnimFloat nailShine = Transitions.animate(fingernailCount,
                            Specs.tween(0.4f, 0.0f, null, 6), "streak", composer, 3120, 20);
                    // A streak of 0 shows the dash form. From 3 upward the colour switches to the
                    // highlight, matching the scale change.
                    String streakText = state.streak > 0
                            ? t2.g("Streak \u00d7", state.streak) : "Streak \u2013";
                    long streakColor = state.streak >= 3 ? Palette.highlight
                            : Colors.withAlpha(0.85f, Colors.base);
                    long streakSize = Sp.sp(15);
                    // ScaleFn is rebuilt only when the animated value object itself changes.
                    boolean shineChanged = composer.changed(nailShine);
                    Object scaleKey = composer.rememberedValue();
                    if (shineChanged || scaleKey == Keys.EMPTY) {
                        scaleKey = new ScaleFn(nailShine, (byte) 0);
                        composer.updateRememberedValue(scaleKey);
                    }
                    TextCompat.drawText(
                            streakText,
                            Chain.chain(ModifierRoot.INSTANCE, (Callback1) scaleKey),
                            streakColor,
                            streakSize, FontFamilies.primary, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 1597440, 0, 262056);
                    TextCompat.drawText(
                            t2.g("Best \u00d7", state.bestStreak), null,
                            Colors.withAlpha(0.6f, Colors.base), Sp.sp(12), null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 24960, 0, 262122);
                    // The remaining peak count is 28 minus the set bits of removed; for example, 5
                    // set bits give "23 on peaks".
                    TextCompat.drawText(
                            (28 - Integer.bitCount(state.removed)) + " on peaks", null,
                            Colors.withAlpha(0.6f, Colors.base), Sp.sp(12), null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 24960, 0, 262122);
                    composer.endGroup(true);
                    // Loops over card ids 0-51. Every id opens a group, and a null slot closes it
                    // at once, so each iteration leaves the slot table balanced.
                    composer.startGroup(764189958);
                    int drawIndex = 0;
                    while (drawIndex < 52) {
                        int currentDrawIdx = drawIndex;
                        drawIndex += 1;
                        composer.startGroup(-2079892973);
                        CardSlot slot = slotArray[currentDrawIdx];
                        if (slot == null) {
                            composer.endGroup(false);
                        } else {
                            // The replaceable group is keyed by the card id, so each card's
                            // remembered animation, counter and handler slots stay tied to that
                            // id.
                            composer.startReplaceable(764192552, 0, currentDrawIdx, null);
                            AnimValue animValueRef = anims[currentDrawIdx];
                            Particle particleRef = particleList[currentDrawIdx];
                            long particlePos = particleRef.position.packed;
                            float visibleAngle = particleRef.angle.floatValue();
                            int visibleOrder = particleRef.order.intValue();
                            // After a win the card targets its scattered particle position;
                            // otherwise it targets its slot position. CardMoveEffect is re-created
                            // whenever any of its nine keyed inputs change.
                            long computedPos = isWon ? particlePos : slot.pos;
                            PackedOffset posOffset = new PackedOffset(computedPos);
                            Integer counterCount = counter.g();
                            boolean contentChanged = composer.changedInstance(lastIndexValue)
                                    | composer.changed(currentDrawIdx)
                                    | composer.changedInstance(viewModel)
                                    | composer.changedInstance(animValueRef)
                                    | composer.changed(geometry)
                                    | composer.changed(slot)
                                    | composer.changed(computedPos)
                                    | composer.changed(isWon)
                                    | composer.changed(visibleOrder);
                            Object contentFn = composer.rememberedValue();
                            if (contentChanged || contentFn == Keys.EMPTY) {
                                contentFn = new CardMoveEffect(lastIndexValue, currentDrawIdx, viewModel,
                                        animValueRef, geometry, slot, computedPos, isWon,
                                        visibleOrder, null);
                                composer.updateRememberedValue(contentFn);
                            }
                            // Anims.place receives the target offset, with the counter value as
                            // its key.
                            Anims.place(posOffset, counterCount, (Callback2) contentFn, composer);
                            boolean focused = ((Number) focusedCardState.getValue()).intValue()
                                    == currentDrawIdx;
                            // The focused card is lifted to 3000. A card whose animated faceUp is
                            // true adds 1000 to its layer, so waste layer 201 becomes 1201; any
                            // other card uses its raw layer.
                            float zFlip;
                            if (focused) {
                                zFlip = 3000.0f;
                            } else {
                                zFlip = ((Boolean) animValueRef.faceUp.getValue())
                                        .booleanValue() ? 1000.0f + slot.layer : slot.layer;
                            }
                            // The spin target is the particle angle only after a win, and 0
                            // otherwise; it is driven by a repeatable spec under the label "spin".
                            float flipOffset = isWon ? visibleAngle : 0.0f;
                            AnimFloat spinAnim = Transitions.animate(flipOffset,
                                    Specs.repeatable(900, 6, null), "spin", composer, 3120, 20);
                            // Each card keeps an animatable starting at 0. CounterEffect is
                            // rebuilt and replayed keyed by this card's counter value, so changing
                            // saveCounters for this id restarts it.
                            int animCounter = saveCounters[currentDrawIdx].g();
                            Object jobKey;
                            jobKey = composer.rememberedValue();
                            if (jobKey == Keys.EMPTY) {
                                jobKey = Helpers.animatable(0.0f);
                                composer.updateRememberedValue(jobKey);
                            }
                            AnimValue counterAnim = (AnimValue) jobKey;
                            Integer animKey = animCounter;
                            boolean renderKeyChanged = composer.changed(animCounter)
                                    | composer.changedInstance(counterAnim);
                            Object animBody = composer.rememberedValue();
                            if (renderKeyChanged || animBody == Keys.EMPTY) {
                                animBody = new CounterEffect(animCounter, counterAnim, null);
                                composer.updateRememberedValue(animBody);
                            }
                            Anims.play((Callback2) animBody, composer, animKey);
                            // The layer value is wrapped in a Size. Two CardLayerFn modifiers then
                            // apply: one built from focus, slot, anim value and the shared drag
                            // offset, and one built from the counter animation, density, focus and
                            // spin.
                            Size drawSize = new Size(zFlip);
                            Object dragKey;
                            boolean dragChanged = composer.changed(focused)
                                    | composer.changed(slot)
                                    | composer.changedInstance(animValueRef);
                            dragKey = composer.rememberedValue();
                            if (dragChanged || dragKey == Keys.EMPTY) {
                                dragKey = new CardLayerFn(focused, slot, animValueRef, dragOffsetState);
                                composer.updateRememberedValue(dragKey);
                            }
                            Modifier sizeModifier = Mods.composeWith(drawSize,
                                    (Callback1) dragKey);
                            boolean cardChanged = composer.changed(spinAnim)
                                    | composer.changedInstance(counterAnim)
                                    | composer.changed(density)
                                    | composer.changed(focused);
                            Object cardKey = composer.rememberedValue();
                            if (cardChanged || cardKey == Keys.EMPTY) {
                                cardKey = new CardLayerFn(counterAnim, density, focused, spinAnim);
                                composer.updateRememberedValue(cardKey);
                            }
                            Modifier animModifier = Chain.chain(sizeModifier,
                                    (Callback1) cardKey);
                            Integer tapKey = currentDrawIdx;
                            // The tap handler is bound with the card id as its pointer key. It
                            // reads the slot array through stateRef2 and is rebuilt when that
                            // holder, the id, the view model or the counters change.
                            boolean dropChanged = composer.changed(stateRef2)
                                    | composer.changed(currentDrawIdx)
                                    | composer.changedInstance(viewModel)
                                    | composer.changedInstance(saveCounters);
                            Object dropKey = composer.rememberedValue();
                            if (dropChanged || dropKey == Keys.EMPTY) {
                                dropKey = new CardTapHandler(currentDrawIdx, viewModel, saveCounters,
                                        stateRef2);
                                composer.updateRememberedValue(dropKey);
                            }
                            Modifier dropModifier = Pointer.bind(animModifier, tapKey,
                                    (PointerInputEventHandler) dropKey);
                            Integer dragInputKey = currentDrawIdx;
                            // The drag handler is keyed on every holder and object it captures, so
                            // a change in any of them installs a fresh handler for this card.
                            boolean commitChanged = composer.changed(stateRef2)
                                    | composer.changed(currentDrawIdx)
                                    | composer.changed(stateRef)
                                    | composer.changedInstance(viewModel)
                                    | composer.changedInstance(lookup)
                                    | composer.changedInstance(animValueRef)
                                    | composer.changed(stateRef3)
                                    | composer.changedInstance(saveCounters);
                            Object commitKey = composer.rememberedValue();
                            if (commitChanged || commitKey == Keys.EMPTY) {
                                commitKey = new CardDragHandler(currentDrawIdx, animValueRef, lookup,
                                        viewModel, stateRef2, stateRef, focusedCardState,
                                        dragOffsetState, stateRef3, saveCounters);
                                composer.updateRememberedValue(commitKey);
                            }
                            Modifier clickModifier = Pointer.bind(dropModifier, dragInputKey,
                                    (PointerInputEventHandler) commitKey);
                            // Each card node is clipped to Styles.shape and emitted like the image
                            // node above. drawCard runs while the node is open, and the three
                            // endGroup calls then close the node, the replaceable group and the
                            // per-id group, in that order.
                            LayoutPolicy pressHandler = Shapes.clip(Styles.shape, false);
                            int pressLines = Long.hashCode(composer.compoundKeyHash);
                            LocalMap pressLocals = composer.currentCompositionLocalScope();
                            Modifier pressChain = Helpers.wrapLayout(composer, clickModifier);
                            Checks.INSTANCE.getClass();
                            composer.inspectable();
                            if (composer.inserting) {
                                composer.createNode(Factories.CREATE);
                            } else {
                                composer.useNode();
                            }
                            StateUtils.set(Styles.setMeasurePolicy, composer, pressHandler);
                            StateUtils.set(Styles.setLocals, composer, pressLocals);
                            StateUtils.set(Styles.setKeyHash, composer, pressLines);
                            StateUtils.end(composer);
                            StateUtils.set(Styles.setModifier, composer, pressChain);
                            // drawCard receives three flags: hinted when the id equals stockTop,
                            // focused, and playable when the id is in playableCards. Playable is
                            // always false when highlighting is off or the game is won.
                            Cards.drawCard(currentDrawIdx, slot.faceUp, slotWidth, slotHeight,
                                    stockTop != null && currentDrawIdx == stockTop.intValue(),
                                    focused, playableCards.contains(currentDrawIdx), composer, 0);
                            composer.endGroup(true);
                            composer.endGroup(false);
                            composer.endGroup(false);
                        }
                    }
                    composer.endGroup(false);
                    // A popup is drawn only while the view model holds one. Its group is keyed by
                    // highlightValue.key, so a new popup gets a fresh fade animatable starting at
                    // 0.
                    Highlight highlightValue = (Highlight) viewModel.popup.getValue();
                    if (highlightValue != null) {
                        composer.startGroup(-2073465991);
                        composer.startReplaceable(764398417, 0, highlightValue.key, null);
                        Object aliveKey = composer.rememberedValue();
                        if (aliveKey == Keys.EMPTY) {
                            aliveKey = Helpers.animatable(0.0f);
                            composer.updateRememberedValue(aliveKey);
                        }
                        AnimValue fadeAnim = (AnimValue) aliveKey;
                        boolean popupChanged = composer.changedInstance(fadeAnim)
                                | composer.changedInstance(viewModel)
                                | composer.changedInstance(highlightValue);
                        Object popupBody = composer.rememberedValue();
                        if (popupChanged || popupBody == Keys.EMPTY) {
                            popupBody = new PopupEffect(fadeAnim, viewModel, highlightValue, null,
                                    (byte) 2);
                            composer.updateRememberedValue(popupBody);
                        }
                        Anims.play((Callback2) popupBody, composer, kotlin.Unit.INSTANCE);
                        int popupIndex = highlightValue.peakIndex;
                        long popupPos;
                        // The popup anchors to a peak card for indices 0-27 and to the waste
                        // otherwise; for example, -1 places it at the waste.
                        if (popupIndex >= 0 && popupIndex < 28) {
                            popupPos = geometry.cardPos(popupIndex);
                        } else {
                            popupPos = geometry.wastePos();
                        }
                        String popupText = highlightValue.text;
                        long popupColor = Palette.highlight;
                        long popupTextSize = Sp.sp(18);
                        // Layer 6000 puts the popup above a focused card at 3000. Its Dynamic
                        // offset is rebuilt when position, geometry, fade or density change, and
                        // its height is three card widths.
                        Size popupLayer = new Size(6000.0f);
                        boolean popupSizeChanged = composer.changed(popupPos)
                                | composer.changed(geometry)
                                | composer.changedInstance(fadeAnim)
                                | composer.changed(density);
                        Object popupModifierKey = composer.rememberedValue();
                        if (popupSizeChanged || popupModifierKey == Keys.EMPTY) {
                            Dynamic popupOffset = new Dynamic(popupPos, geometry, fadeAnim, density);
                            composer.updateRememberedValue(popupOffset);
                            popupModifierKey = popupOffset;
                        }
                        Modifier popupSized = Sizing.height(
                                Mods.composeWith(popupLayer, (Callback1) popupModifierKey),
                                slotWidth * 3.0f);
                        // The alpha modifier follows the same fade animatable and is rebuilt only
                        // if that instance changes.
                        boolean alphaChanged = composer.changedInstance(fadeAnim);
                        Object popupAlpha = composer.rememberedValue();
                        if (alphaChanged || popupAlpha == Keys.EMPTY) {
                            popupAlpha = new AlphaFn(fadeAnim, (byte) 7);
                            composer.updateRememberedValue(popupAlpha);
                        }
                        TextCompat.drawText(
                                popupText,
                                Chain.chain(popupSized, (Callback1) popupAlpha),
                                popupColor, popupTextSize, FontFamilies.display, 0L,
                                new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 1597440, 0,
                                261032);
                        composer.endGroup(false);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-2072357958);
                        composer.endGroup(false);
                    }
                    // The footer joins the level title, the K–A mode and the open-cards note; for
                    // example, a level without wrap-around or open cards reads the title followed
                    // by " · no K–A".
                    String levelBadge = state.level.wrapAround
                            ? "K\u2013A connect" : "no K\u2013A";
                    String difficultyTint = state.level.openCards ? " \u00b7 open cards" : "";
                    String debugText = new StringBuilder(state.level.title).append(" \u00b7 ")
                            .append(levelBadge).append(difficultyTint).toString();
                    TextCompat.drawText(
                            debugText,
                            Anims.pad(
                                    new AlignElement(Styles.centerHorizontally),
                                    10.0f, 0.0f, 0.0f, 4.0f, 6),
                            Colors.withAlpha(0.45f, Colors.base), Sp.sp(11), null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 24960, 0, 262120);
                    return kotlin.Unit.INSTANCE;
                }
                // Skipped case: the previous output of this group is kept unchanged.
                composer.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
