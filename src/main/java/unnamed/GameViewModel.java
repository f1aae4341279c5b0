/*
 * Holds the state and flow of one card game for the UI. It keeps observable holders for the
 * current GameState, timer, solvability, hint, popup and messages, plus undo and redo stacks of
 * earlier states. The constructor reads settings and a saved game from preferences, then either
 * resumes that game through startGame or deals a new one. Each move runs applyMove, then
 * pushState, then onGameChanged, which refreshes undo and redo, detects a dead end or a win, and
 * schedules a hint and a solvability check. Background work runs as jobs launched on this model's
 * scope, and d() saves the game.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;

public final class GameViewModel extends wf1 {
    public final Store store;

    /**
     * Null until the first deal or restore, and most methods return early while it is null.
     */
    public final fq0 currentGame = GameRules.mutableStateOf(null);
    public final dq0 timer = new dq0(0L);
    public final fq0 solvability = GameRules.mutableStateOf(Solvability.UNKNOWN);
    /**
     * Starts true, so the status reads as checking until the first result arrives.
     */
    public final fq0 checkingSolvable = GameRules.mutableStateOf(true);

    public final fq0 canUndo = GameRules.mutableStateOf(false);
    public final fq0 canRedo = GameRules.mutableStateOf(false);

    public final fq0 gameEnded = GameRules.mutableStateOf(false);
    /**
     * Incremented by each startGame, so observers can tell one deal from the next even when the
     * other fields match.
     */
    public final cq0 gameCount = new cq0(0);

    public final fq0 winStats = GameRules.mutableStateOf(null);

    public final fq0 deadEnd = GameRules.mutableStateOf(false);

    public final fq0 hintMove = GameRules.mutableStateOf(null);
    public final fq0 hintPending = GameRules.mutableStateOf(false);

    public final fq0 message = GameRules.mutableStateOf(null);
    /**
     * Incremented for each message, so repeating the same text still produces a new value.
     */
    public int messageId = 0;

    public final fq0 popup = GameRules.mutableStateOf(null);
    /**
     * Incremented for each popup, which gives each Highlight a distinct count.
     */
    public int streakCount = 0;

    public final fq0 difficulty;
    public final fq0 autoDraw;
    public final fq0 highlightPlayable;

    /**
     * Earlier states with the most recent last; pushState caps it at 1000 entries.
     */
    public final ArrayList undoStack = new ArrayList();
    /**
     * Undone states with the most recent last; pushState clears it whenever a new move is made.
     */
    public final ArrayList redoStack = new ArrayList();
    public b61 animJob;
    public b61 moveJob;

    /**
     * While false, newGame and checkSolvability only set resetPending or solvePending instead of
     * launching jobs, and auto-draw, hints and hint searches do not start.
     */
    public boolean initialized = true;
    public boolean resetPending = false;
    public boolean solvePending = false;
    public b61 resetJob;

    /**
     * While true, scheduleHint launches nothing.
     */
    public boolean locked = false;

    /**
     * Maps an encoded state key from keyer to its Solvability; startGame clears it.
     */
    public final HashMap solvabilityCache = new HashMap();

    /**
     * Encoded states known to be winning for the current game. checkSolvability and showHint look
     * states up here by key, and startGame replaces it with its third argument.
     */
    public WinningLine knownWins = WinningLine.NONE;
    /**
     * Used here only for encodeState, which turns a GameState into the long key shared by the
     * cache and knownWins.
     */
    public final BacktrackSolver keyer = new BacktrackSolver(null, 3);
    public b61 solveJob;
    public b61 hintJob;

    /**
     * Set by any move, or by resuming a game with time already elapsed; scheduleHint starts no
     * hint until it is true.
     */
    public boolean played = false;

    public GameViewModel(Store store) {
        this.store = store;

        sp0 savedGame = null;
        Store prefs = (Store) store.g;
        // Unlike the two switches below, the difficulty value is handed to Levels.k as read, with no
        // default chosen here.
        this.difficulty = GameRules.mutableStateOf(Levels.named(prefs.h("difficulty")));

        // Any stored value other than exactly true or false, including a missing one, falls back
        // to true; highlight_playable below follows the same rule.
        String autoDrawValue = prefs.h("auto_draw");
        Boolean autoDrawSetting = null;
        if (autoDrawValue != null) {
            if (autoDrawValue.equals("true")) {
                autoDrawSetting = Boolean.TRUE;
            } else if (autoDrawValue.equals("false")) {
                autoDrawSetting = Boolean.FALSE;
            }
        }
        this.autoDraw = GameRules.mutableStateOf(autoDrawSetting == null ? true : autoDrawSetting);

        String highlightValue = prefs.h("highlight_playable");
        Boolean highlightSetting = null;
        if (highlightValue != null) {
            if (highlightValue.equals("true")) {
                highlightSetting = Boolean.TRUE;
            } else if (highlightValue.equals("false")) {
                highlightSetting = Boolean.FALSE;
            }
        }
        this.highlightPlayable = GameRules.mutableStateOf(highlightSetting == null ? true : highlightSetting);

        String savedText = prefs.h("saved_game");
        if (savedText != null) {
            try {
                // first line: header fields; then one line each for board, stock and waste cards
                List sections = t61.a0(savedText, new String[]{"\n"});
                // Indices 0 to 8 follow the order that saveGame writes.
                List fields = t61.a0((CharSequence) sections.get(0), new String[]{","});
                if (!o60.h(fields.get(0), "tp1")) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                List board = CardLists.parse((String) sections.get(1));
                int removedMask = Integer.parseInt((String) fields.get(3));
                // The stock and waste lines may be absent; each missing one is parsed from an
                // empty string.
                List stock = CardLists.parse((String) (2 < sections.size() ? sections.get(2) : ""));
                List waste = CardLists.parse((String) (3 < sections.size() ? sections.get(3) : ""));
                int streak = Integer.parseInt((String) fields.get(4));
                int bestStreak = Integer.parseInt((String) fields.get(5));
                int score = Integer.parseInt((String) fields.get(6));
                int moves = Integer.parseInt((String) fields.get(7));
                Difficulty savedDifficulty = Difficulty.valueOf((String) fields.get(1));
                long seed = Long.parseLong((String) fields.get(2));

                GameState state = new GameState(board, removedMask, stock, waste, streak, bestStreak, score, moves,
                        savedDifficulty, seed);
                // The board must hold all 28 positions, removed ones included.
                if (board.size() != 28) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // The mask must fit in 28 bits, one per board position, because playCard tests bit
                // number column.
                if (removedMask < 0 || removedMask >= 268435456) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                if (waste.isEmpty()) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                ArrayList allCards = ph.f0(ph.f0(board, stock), waste);
                if (ph.m0(allCards).size() != 52) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // Every card must be a value from 0 to 51.
                for (int index = 0; index < allCards.size(); index++) {
                    int card = ((Number) allCards.get(index)).intValue();
                    if (card < 0 || card >= 52) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                }
                // removed board cards also appear in the waste
                if (state.board.size() + state.stock.size() + state.waste.size()
                        - Integer.bitCount(state.removed) != 52) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // The elapsed time from the last header field is kept beside the state for
                // startGame.
                savedGame = new sp0(state, Long.parseLong((String) fields.get(8)));
            } catch (Exception e) {
                // an unreadable save is ignored and a new game is dealt
            }
        }

        if (savedGame != null) {
            GameState game = (GameState) savedGame.f;
            // A saved game for which isWon() holds is not resumed. A new game is dealt instead.
            if (!game.isWon()) {
                // Resumes with the saved elapsed time and an empty winning line.
                startGame(game, ((Number) savedGame.g).longValue(), WinningLine.NONE);
                return;
            }
        }
        newGame();
    }

    /**
     * Resets every per-game holder for the given game and elapsed time, then starts the checks.
     * History and the cache are cleared before checkSolvability, so no result from the previous
     * game is reused.
     */
    public final void startGame(GameState game, long init, WinningLine initialized) {
        cancelHintJob();
        currentGame.setValue(game);
        timer.h(init);
        // A resumed game with time already on the clock counts as played, so hints may start at
        // once.
        this.played = init > 0;
        setHintMove(null);
        popup.setValue(null);
        undoStack.clear();
        redoStack.clear();
        solvabilityCache.clear();
        this.knownWins = initialized;

        cq0 count = gameCount;
        count.h(count.g() + 1);
        updateUndoRedo();
        checkSolvability(false);
        scheduleHint();
        // Auto-draw waits longer after a deal than the 650 used after a move.
        scheduleAutoDraw(1400L);
    }

    /**
     * Calls a(null) on the hint job, then clears the field so that scheduleHint sees no job and
     * may start a new one.
     */
    public final void cancelHintJob() {
        b61 job = hintJob;
        if (job != null) {
            job.a(null);
        }
        this.hintJob = null;
    }

    /**
     * Does nothing once the game has ended, when isWon() holds, or with an empty undo stack. Pending
     * animation and move jobs are cancelled first so they cannot act on the replaced state.
     */
    public final void undo() {
        GameState prev = getGame();
        if (prev == null || isGameEnded() || prev.isWon()) {
            return;
        }
        ArrayList undoStack = this.undoStack;
        if (undoStack.isEmpty()) return;
        b61 job = animJob;
        if (job != null) job.a(null);
        job = moveJob;
        if (job != null) job.a(null);
        this.setHintPending(false);
        // The current state moves to the redo stack, and the newest undo entry becomes current.
        redoStack.add(prev);
        GameState previous = (GameState) undoStack.remove(undoStack.size() - 1);
        currentGame.setValue(previous);
        setHintMove(null);
        popup.setValue(null);
        // forward is false, so onGameChanged always passes false to checkSolvability, and the
        // restored state is evaluated again from the cache or a search.
        onGameChanged(prev, false);
    }

    public final void updateUndoRedo() {
        GameState game = getGame();
        // Both buttons stay disabled while isWon() holds, even with history present.
        boolean undoEnabled = game != null && !game.isWon();
        canUndo.setValue(undoEnabled && !undoStack.isEmpty());
        canRedo.setValue(undoEnabled && !redoStack.isEmpty());
    }

    /**
     * Handles every player move. It stops pending auto-draw and hint-move jobs, records the new
     * state, then restarts auto-draw with the shorter delay.
     */
    public final void applyMove(GameState newGame) {
        this.played = true;
        b61 job = animJob;
        if (job != null) job.a(null);
        job = moveJob;
        if (job != null) job.a(null);
        this.setHintPending(false);
        pushState(newGame);
        scheduleAutoDraw(650L);
    }

    @Override
    public final void d() {
        saveGame();
    }

    /**
     * previous is the state before the change; forward is true for moves and redo, and false for
     * undo.
     */
    public final void onGameChanged(GameState previous, boolean forward) {
        GameState current = getGame();
        if (current == null) return;
        updateUndoRedo();

        deadEnd.setValue(GameRules.isDeadEnd(current));

        // A win is final: the jobs are stopped, the status is forced to solvable, and the result
        // is recorded and ranked.
        if (current.isWon()) {
            cancelHintJob();
            b61 job = solveJob;
            if (job != null) job.a(null);
            job = animJob;
            if (job != null) job.a(null);
            solvability.setValue(Solvability.SOLVABLE);
            checkingSolvable.setValue(false);
            deadEnd.setValue(false);
            final long currentTime = timer.g();
            // A bonus of 5 for each card left in the stock (4 cards give 20); it goes only into
            // WinSummary, not into the WinRecord.
            final int score = current.stock.size() * 5;
            WinRecord win = new WinRecord(System.currentTimeMillis(), current.level, currentTime, current.moves,
                    current.score);
            Store prefs = (Store) store.g;
            // The stored records plus this win form the list that the rankings are computed over.
            ArrayList combinedEntries = ph.e0(store.k(), win);
            HashSet bestEntries = new HashSet();
            EnumEntries categories = RecordCategory.ENTRIES;
            s categoriesIterator = new s(categories, (byte) 0);
            // An entry is kept if it appears in any category's top ten, either with a null
            // difficulty or for some difficulty.
            while (categoriesIterator.hasNext()) {
                RecordCategory category = (RecordCategory) categoriesIterator.next();
                CollectionsKt.toCollection(Rankings.topTen(combinedEntries, category, null), bestEntries);
                EnumEntries difficulties = Difficulty.ENTRIES;
                s difficultiesIterator = new s(difficulties, (byte) 0);
                while (difficultiesIterator.hasNext()) {
                    CollectionsKt.toCollection(Rankings.topTen(combinedEntries, category,
                            (Difficulty) difficultiesIterator.next()), bestEntries);
                }
            }
            // Filtering combinedEntries, rather than copying the set, keeps the records in their
            // original order when stored.
            ArrayList bestScorePerStat = new ArrayList();
            for (Object entry : combinedEntries) {
                if (bestEntries.contains(entry)) bestScorePerStat.add(entry);
            }

            prefs.m("wins", ph.b0(bestScorePerStat, "\n", null, null, new RecordLine((byte) 24), 30));
            int capacity = nf0.O(qh.R(categories));
            LinkedHashMap rankMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
            for (Object category : categories) {
                // The rank is the win's 1-based place in each category's top ten for its level:
                // index 0 becomes 1, and -1, meaning absent, becomes null.
                int rank = Rankings.topTen(combinedEntries, (RecordCategory) category, win.level).indexOf(win);
                rankMap.put(category, rank < 0 ? null : Integer.valueOf(rank + 1));
            }
            ((SharedPreferences) prefs.g).edit().remove("saved_game").apply();
            winStats.setValue(new WinSummary(current.level, currentTime, current.moves, current.score, score,
                    current.bestStreak, rankMap));
            return;
        }
        scheduleHint();
        // scheduleHint already refuses dead ends, but a hint job that was already running is
        // stopped here.
        if ((Boolean) deadEnd.getValue()) {
            cancelHintJob();
        }
        // a game already found unsolvable stays unsolvable after a further move
        checkSolvability(forward && solvability.getValue() == Solvability.UNSOLVABLE
                && !(Boolean) checkingSolvable.getValue() && previous.seed == current.seed);
    }

    public final void cancelJobs() {
        b61 job = resetJob;
        if (job != null) job.a(null);
        job = animJob;
        if (job != null) job.a(null);
        job = solveJob;
        if (job != null) job.a(null);
        job = moveJob;
        if (job != null) job.a(null);
        this.setHintPending(false);
        cancelHintJob();
    }

    public final void pushState(GameState state) {
        GameState current = getGame();
        if (current == null) return;
        ArrayList undoStack = this.undoStack;
        undoStack.add(current);
        // Past 1000 entries the oldest state is dropped, which bounds the undo history.
        if (undoStack.size() > 1000) undoStack.remove(0);
        // A new move discards any branch that was undone.
        redoStack.clear();
        currentGame.setValue(state);
        setHintMove(null);
        onGameChanged(current, true);
    }

    public final void showSolvabilityInfo() {
        String msg;
        // Checking takes priority over whatever value is still stored in solvability.
        if ((Boolean) checkingSolvable.getValue()) {
            msg = "Checking whether this game can still be won…";
        } else {
            msg = solvability.getValue() == Solvability.SOLVABLE ? "Green: all peaks can still be cleared"
                    : solvability.getValue() == Solvability.UNSOLVABLE ? "Red: this game can no longer be won. Try Undo."
                    : "Yellow: too complex to decide right now";
        }
        showMessage(msg);
    }

    public final void scheduleHint() {
        GameState game = getGame();
        if (game == null) return;
        b61 job = hintJob;
        // Hints start only after the player has made a move, and never while locked or
        // uninitialized, after the game ends, or when GameRules.t holds.
        if ((job == null || !job.b()) && played && initialized && !locked && !isGameEnded() && !game.isWon()
                && !GameRules.isDeadEnd(game)) {
            // The handle is kept, so cancelHintJob can stop the job and the guard above can see a
            // running one.
            this.hintJob = rf0.x(wc1.x(this), null, new GameJob(this, null, (byte) 7), 3);
        }
    }

    /**
     * Order of checks: the caller's flag, then the cache, then known winning states, then GameRules.t,
     * and only then a background search. The running search is cancelled first so a stale result
     * cannot land.
     */
    public final void checkSolvability(boolean knownUnsolvable) {
        b61 job = solveJob;
        if (job != null) job.a(null);
        GameState game = getGame();
        if (game == null) return;
        long stateKey = keyer.encodeState(game);
        Solvability unsolvable = Solvability.UNSOLVABLE;
        if (knownUnsolvable) {
            setSolvability(unsolvable);
            return;
        }
        HashMap solvabilityCache = this.solvabilityCache;

        Solvability cached = (Solvability) solvabilityCache.get(stateKey);

        if (cached != null) {
            setSolvability(cached);
            return;
        }
        if (knownWins.keys.contains(stateKey)) {
            setSolvability(Solvability.SOLVABLE);
            return;
        }
        if (GameRules.isDeadEnd(game)) {
            // Only the dead-end result is written to the cache in this method; hits in knownWins
            // are not cached.
            solvabilityCache.put(stateKey, unsolvable);
            setSolvability(unsolvable);
            return;
        }
        // The status is set to checking before the initialized test, so a deferred check still
        // shows as checking.
        checkingSolvable.setValue(true);
        if (!initialized) {
            solvePending = true;
            return;
        }
        solveJob = rf0.x(wc1.x(this), null, new SolvabilityCheck(this, game, stateKey, null), 3);
    }

    public final boolean isGameEnded() {
        return (Boolean) gameEnded.getValue();
    }

    public final Difficulty getDifficulty() {
        return (Difficulty) difficulty.getValue();
    }

    public final GameState getGame() {
        return (GameState) currentGame.getValue();
    }

    public final WinSummary getWinStats() {
        return (WinSummary) winStats.getValue();
    }

    public final void newGame() {
        cancelJobs();
        winStats.setValue(null);
        deadEnd.setValue(false);
        setHintMove(null);
        // Set true before the deal, so getPlayableGame, undo and redo refuse input for as long as
        // it stays true.
        gameEnded.setValue(true);
        if (!initialized) {
            // Nothing is dealt now; only the request is recorded.
            resetPending = true;
            return;
        }
        Difficulty level = getDifficulty();
        // The deal uses the difficulty current at the time of the call.
        resetJob = rf0.x(wc1.x(this), null, new GameJob(this, level, null, (byte) 8), 3);
    }

    /**
     * Returns true for taps that are ignored, such as a removed card or a covered one. It
     * returns false only when GameRules.z yields no next state.
     */
    public final boolean playCard(int column) {
        GameState prev = getPlayableGame();
        if (prev == null) return true;

        int removedMask = prev.removed;
        // the card must still be on the board and playable
        if ((1 << column & removedMask) != 0 || !CellRules.isUncovered(column, removedMask)) return true;

        GameState next = GameRules.play(prev, column);
        if (next == null) return false;

        // Points gained by this play: a score of 100 before and 115 after gives +15.
        int combos = next.score - prev.score;

        String message;
        // Columns 0 to 2 always get a message; other columns get one only once the streak reaches
        // 3.
        if (column < 3) {
            message = t2.g("Peak! +", combos);
        } else {
            int streak = next.streak;
            message = streak >= 3 ? t2.i("Streak ×", streak, "  +", combos) : null;
        }
        if (message != null) {
            // streakCount grows with each popup, so identical messages still give distinct
            // Highlight values.
            Highlight popup = new Highlight(column, ++streakCount, message);
            this.popup.setValue(popup);
        }
        applyMove(next);
        // true here means the move was applied.
        return true;
    }

    public final void drawCard() {
        GameState prev = getPlayableGame();
        if (prev == null) return;

        List stock = prev.stock;
        GameState deal = null;
        // Nothing happens when the stock is empty or the game is won.
        if (!stock.isEmpty() && !prev.isWon()) {
            int remaining = stock.size() - 1;
            // Each draw costs 5 points and adds one move.
            deal = GameState.copy(prev, 0,
                    ph.h0(stock, remaining < 0 ? 0 : remaining),
                    ph.e0(prev.waste, ph.c0(stock)),
                    0,
                    0,
                    prev.score - 5,
                    prev.moves + 1,
                    803);
        }

        if (deal == null) return;
        applyMove(deal);
    }

    public final GameState getPlayableGame() {
        GameState game = getGame();
        if (game == null) {
            return null;
        }
        // Null once the game has ended, win stats are shown, or isWon() holds. Every play action goes
        // through this.
        return !isGameEnded() && getWinStats() == null && !game.isWon() ? game : null;
    }

    public final void redo() {
        GameState prev = getGame();
        // Mirrors undo: the current state goes to the undo stack and the newest redo entry becomes
        // current. forward is true, so the shortcut in onGameChanged that keeps an unsolvable
        // result can apply.
        if ((prev != null) && !isGameEnded() && !prev.isWon() && !redoStack.isEmpty()) {
            b61 animJob = this.animJob;
            if (animJob != null) animJob.a(null);
            animJob = this.moveJob;
            if (animJob != null) animJob.a(null);

            this.setHintPending(false);
            undoStack.add(prev);
            currentGame.setValue(redoStack.remove(redoStack.size() - 1));
            setHintMove(null);
            popup.setValue(null);
            onGameChanged(prev, true);
        }
    }

    public final void showHint() {
        GameState prev = getPlayableGame();
        // hintPending blocks a second search while one is running.
        if (prev == null || !initialized || (Boolean) hintPending.getValue()) {
            return;
        }
        // A stored winning move is shown at once. Otherwise a background search runs, unless the
        // state is cached as unsolvable or GameRules.t holds.
        WinningLine wins = knownWins;
        Hint move = wins.moveFrom(keyer.encodeState(prev));
        if (move != null) {
            setHintMove(move);
            this.moveJob = rf0.x(wc1.x(this), null, new GameJob(this, move, null, (byte) 10), 3);
            return;
        }
        // A state cached as unsolvable, or a dead end, skips the search and gets the message
        // below.
        if (solvabilityCache.get(keyer.encodeState(prev)) != Solvability.UNSOLVABLE && !GameRules.isDeadEnd(prev)) {
            b61 previous = this.moveJob;
            if (previous != null) previous.a(null);
            // Set before launch; applyMove, undo, redo and cancelJobs clear it.
            setHintPending(true);
            this.moveJob = rf0.x(wc1.x(this), null, new GameJob(this, prev, null, (byte) 9), 3);
            return;
        }

        this.showMessage("No winning move left. Try Undo.");
    }

    public final void saveGame() {
        GameState game = getGame();
        String serialized;

        // A won or ended game is not saved; the key is removed instead, so the constructor deals a
        // new game.
        if (game != null && !game.isWon() && !isGameEnded()) {
            long currentTime = timer.g();
            // Header order: tag tp1, level name, seed, removed mask, streak, best streak, score,
            // moves, elapsed time. The board, stock and waste follow, each on its own
            // comma-separated line.
            serialized = new StringBuilder(ph.b0(CollectionsKt.listOf("tp1", game.level.name(), Long.valueOf(game.seed),
                    Integer.valueOf(game.removed), Integer.valueOf(game.streak), Integer.valueOf(game.bestStreak),
                    Integer.valueOf(game.score), Integer.valueOf(game.moves), Long.valueOf(currentTime)),
                    ",", null, null, null, 62)).append('\n')
                    .append(ph.b0(game.board, ",", null, null, null, 62)).append('\n')
                    .append(ph.b0(game.stock, ",", null, null, null, 62)).append('\n')
                    .append(ph.b0(game.waste, ",", null, null, null, 62)).toString();
        } else {
            serialized = null;
        }

        Store prefs = (Store) this.store.g;
        if (serialized == null) {
            ((SharedPreferences) prefs.g).edit().remove("saved_game").apply();
            return;
        }
        prefs.m("saved_game", serialized);
    }

    public final void scheduleAutoDraw(long animating) {
        b61 animJob = this.animJob;
        // The previous auto-draw job is stopped even when auto-draw is off, so a pending draw
        // never outlives a later call.
        if (animJob != null) animJob.a(null);

        if (!initialized || !((Boolean) autoDraw.getValue()).booleanValue()) return;

        // The delay given by the caller goes to the AutoDraw job.
        AutoDraw job = new AutoDraw(animating, this, null);
        this.animJob = rf0.x(wc1.x(this), null, job, 3);
    }

    public final void setHintMove(Hint move) {
        hintMove.setValue(move);
    }

    public final void setHintPending(boolean hint) {
        hintPending.setValue(hint);
    }

    public final void setSolvability(Solvability playable) {
        // Storing a result always ends the checking state, which keeps the two holders consistent.
        solvability.setValue(playable);
        checkingSolvable.setValue(false);
    }

    public final void showMessage(String message) {
        MessageLine note = new MessageLine(message, ++messageId);
        this.message.setValue(note);
    }
}
