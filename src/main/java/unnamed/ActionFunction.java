/*
 * Bundles several unrelated one-argument callbacks into one sz implementation. The type byte picks
 * a branch in h. That branch casts the captured changes object and the argument to the types it
 * expects. Each instance stays on one branch for its whole life, so the runtime type of changes
 * must match the type passed to the constructor, or h throws a ClassCastException. The branches
 * cover scroll clamping with a carried fraction, offset mapping, copying layout and style values
 * onto a target, watch-set tracking, observer registration under a lock, and applying an autofill
 * toggle.
 */
package unnamed;

import android.view.autofill.AutofillValue;

import java.util.List;
import kotlin.ranges.RangesKt;

public final class ActionFunction implements sz {
    /**
     * Selects the branch in h; any value other than 0 to 8 falls through to the default autofill
     * branch.
     */
    public final byte type;
    /**
     * Captured receiver for the chosen branch; its runtime type must be the one that branch casts
     * to.
     */
    public final Object changes;

    public ActionFunction(Object obj, byte type) {
        this.type = type;
        this.changes = obj;
    }

    @Override
    public final Object h(Object obj) {
        boolean handled = false;

        switch (this.type) {
            case 0:
                q01 scrollAction = (q01) this.changes;
                float scrollDelta = (Float) obj;

                cq0 scrollState = scrollAction.a;
                // The fraction left over from the previous call, kept in g, is added back so that
                // sub-pixel deltas build up instead of being lost.
                float currentScroll = scrollState.g() + scrollDelta + scrollAction.g;

                // Clamped to the range 0 to f.g(). Example: state 10, delta 2.7, carry 0 and a
                // maximum of 100 give 12.7, which is unchanged; with a maximum of 12 it becomes
                // 12.
                float newScroll = RangesKt.coerceIn(currentScroll, 0f, scrollAction.f.g());
                boolean withinBounds = currentScroll == newScroll;

                // Only the whole part moves the state. In the unclamped example, 2.7 rounds to 3,
                // so the state becomes 13 and the carry stored below becomes -0.3.
                float consumedDelta = newScroll - scrollState.g();
                int rounded = Math.round(consumedDelta);
                scrollState.h(scrollState.g() + rounded);
                // keep the fractional part for the next call
                scrollAction.g = consumedDelta - rounded;

                // When clamped, only the part that fit is reported (2 in the maximum-12 example,
                // with state 10 and no carry). Otherwise the full input delta is reported.
                return !withinBounds ? consumedDelta : scrollDelta;

            case 1:
                j11 selectApply = (j11) this.changes;
                xl0 mapResults = (xl0) obj;

                long startOffset = mapResults.a;
                // The start offset goes through d together with the captured k and j fields, and
                // the result is wrapped again.
                long endOffset = selectApply.d(selectApply.k, startOffset, selectApply.j);

                return new xl0(endOffset);

            case 2:
                zx0 semanticsPropertiesApply = (zx0) this.changes;
                g21 semanticsProperties = (g21) obj;

                e21.a(semanticsProperties, semanticsPropertiesApply.a);
                return kotlin.Unit.INSTANCE;

            case 3:
                ra0 floatListApply = (ra0) this.changes;
                List floatList = (List) obj;

                floatList.add(floatListApply.a());

                return true;

            case 4:
                w21 textDelegateApply = (w21) this.changes;
                yw0 textLayoutResultApply = (yw0) obj;

                // The width scales the target's own v fraction by the captured a before the other
                // values are copied over.
                float width = textLayoutResultApply.v.fraction() * textDelegateApply.a;

                textLayoutResultApply.q(width);
                textLayoutResultApply.v(textDelegateApply.b);
                textLayoutResultApply.h(textDelegateApply.c);
                textLayoutResultApply.f(textDelegateApply.d);
                textLayoutResultApply.x(textDelegateApply.e);

                return kotlin.Unit.INSTANCE;

            case 5:
                y31 setValueData = (y31) this.changes;
                yw0 resolvedHtmlSpanned = (yw0) obj;

                resolvedHtmlSpanned.m(setValueData.t);
                resolvedHtmlSpanned.n(setValueData.u);
                resolvedHtmlSpanned.c(setValueData.v);
                // A, i and l are always reset to zero rather than copied.
                resolvedHtmlSpanned.A(0.0f);
                resolvedHtmlSpanned.q(setValueData.w);
                resolvedHtmlSpanned.i(0.0f);
                resolvedHtmlSpanned.l(0.0f);
                resolvedHtmlSpanned.g(setValueData.x);
                resolvedHtmlSpanned.y(setValueData.y);
                resolvedHtmlSpanned.v(setValueData.z);
                resolvedHtmlSpanned.h(setValueData.A);
                resolvedHtmlSpanned.f(setValueData.B);
                resolvedHtmlSpanned.x(setValueData.C);

                byte spanFlag = setValueData.D;
                // D and E are written to the fields directly, and each one sets its own change bit
                // in f only when the value actually differs, so an unchanged value leaves f alone.
                if (resolvedHtmlSpanned.x != spanFlag) {
                    resolvedHtmlSpanned.f |= 0x80000;
                    resolvedHtmlSpanned.x = spanFlag;
                }

                b80 color = setValueData.E;
                if (!o60.h(resolvedHtmlSpanned.u, color)) {
                    resolvedHtmlSpanned.f |= 0x100000;
                    resolvedHtmlSpanned.u = color;
                }

                return kotlin.Unit.INSTANCE;

            case 6:
                a41 subscribeCallbackData = (a41) this.changes;

                n21 manager = subscribeCallbackData.f;
                if (!o60.h(subscribeCallbackData.f, manager)) {
                    lt0.b("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }

                yi0 watchSetRef = subscribeCallbackData.e;
                Object sole = subscribeCallbackData.c;

                // One watched object is kept alone in c until a second arrives. Then both move
                // into a new set in e, c is cleared, and later objects go straight into that set.
                if (watchSetRef == null) {
                    if (sole == null) {
                        subscribeCallbackData.c = obj;
                    } else {
                        yi0 watchSet = b01.a;
                        yi0 newWatchSet = new yi0();
                        newWatchSet.a(sole);
                        newWatchSet.a(obj);
                        subscribeCallbackData.e = newWatchSet;
                        subscribeCallbackData.c = null;
                    }
                } else {
                    if (sole != null) {
                        lt0.b("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    }
                    watchSetRef.a(obj);
                }
                return kotlin.Unit.INSTANCE;

            case 7:
                l51 snapshotToObserverApply = (l51) this.changes;

                // The lookup, the lazy creation and the registration of the observer set all
                // happen while holding the lock on g.
                synchronized (snapshotToObserverApply.g) {
                    k51 observerToTracked = snapshotToObserverApply.i;

                    Object observerToTrackedRef = observerToTracked.b;
                    int operationIndex = observerToTracked.d;
                    qi0 observerSet = observerToTracked.c;

                    // The set is created on first use and stored both in c and in f under key b,
                    // so later calls reuse it.
                    if (observerSet == null) {
                        observerSet = new qi0();
                        observerToTracked.c = observerSet;
                        observerToTracked.f.l(observerToTrackedRef, observerSet);
                    }

                    observerToTracked.b(obj, operationIndex, observerToTrackedRef, observerSet);
                }

                return kotlin.Unit.INSTANCE;

            case 8:
                n4 setCallbackDataApply = (n4) this.changes;
                vc1 converter = rf0.k0;
                o8 callbackData = (o8) obj;

                // The argument's f value passes through the shared rf0.k0 converter before it is
                // handed to e together with e's value.
                setCallbackDataApply.e(callbackData.e.getValue(), converter.b.h(callbackData.f));
                return kotlin.Unit.INSTANCE;

            default:
                g21 semanticsConfig = (g21) this.changes;
                AutofillValue autofill = ((a5) obj).a;

                // A value that is not a toggle gives null, leaves the configuration unchanged and
                // returns false. A toggle sets On or Off under d21.K and returns true.
                Boolean b = (autofill.isToggle()) ? Boolean.valueOf(autofill.getToggleValue()) : null;

                if (b != null) {
                    ya1 toggleState = b.booleanValue() ? ya1.On : ya1.Off;

                    f21 toggleProperty = d21.K;

                    semanticsConfig.a(toggleProperty, toggleState);
                    handled = true;
                }

                return handled;

        }
    }
}
