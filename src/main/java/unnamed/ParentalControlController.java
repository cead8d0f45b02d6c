/*
 * Holds the parental-control state: a four-digit code generator, flags for locked interactions and
 * a locked window, and a timer subscription. Lock and timer changes are published through three
 * event subjects that callers get from the getters. The gate methods run a callback only while the
 * relevant flags are clear. Code prompts and unlock flows are built around PromptSource and either
 * returned as deferred objects, posted to the scheduler or dispatched to the task queue.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.TimeUnit;

import ru.quavotia.mult.model.IParentControl;
import ru.quavotia.mult.model.player.IAudioPlayer;

public final class ParentalControlController implements IParentControl {
	public final TaskRunner scheduler;
	public final EventSubject timerSetSubject;
	public final EventSubject lockSubject;
	public final EventSubject timerSubject;
	public final IAudioPlayer audioPlayer;
	public final EventDispatcher taskQueue;
	/**
	 * Null while no timer runs; isTimerSet also treats a disposed subscription as unset.
	 */
	public ConsumerObserver timerSubscription;
	public final IntervalSource timerTicker;
	public int timerValue;
	public List pendingCodes;
	public boolean interactionsLocked;
	public boolean windowLocked;


	public ParentalControlController(TaskRunner scheduler, EventDispatcher taskQueue, IAudioPlayer audioPlayer){
		this.scheduler = scheduler;
		this.taskQueue = taskQueue;
		this.audioPlayer = audioPlayer;

		this.timerSetSubject = new EventSubject();
		this.lockSubject = new EventSubject();
		this.timerSubject = new EventSubject();
		// Ticker with one-minute spacing on the default scheduler pool.
		this.timerTicker = Observable3.interval(1L, 1L, TimeUnit.MINUTES, SchedulerPool.DEFAULT);
		// -1 is what getTimerValue reports before any timer value is stored.
		this.timerValue = -1;
	}
	
	// Builds a code of four random digits from 0 to 9.
	public final static ArrayList generateCode(){
		ArrayList<Integer> result = new ArrayList<>();
		for(int i = 0; i < 4; ++i){
			// A range of 0 to 9 with step 1, so each digit is one of ten values.
			DigitRange range = new DigitRange(0, 9, 1);

			RandomSource random = RandomHolder.INSTANCE;
			int digit;

			try {
				digit = RandomUtil.random(range);
			} catch (IllegalArgumentException e) {
				throw new NoSuchElementException(e.getMessage());
			}
			result.add(digit);
		}

		return result;
	}

	@Override
	public final void cancelTimer(){
		// Observers hear false first; the subscription is then disposed and cleared, so isTimerSet
		// returns false afterwards.
		this.timerSetSubject.onNext(false);
		ConsumerObserver subscription = this.timerSubscription;
		if (subscription != null) {
			DisposalUtil.dispose(subscription);
		}
		this.timerSubscription = null;
	}

	@Override
	public final int getCODE_LENGTH(){
		// Must stay equal to the loop count in generateCode.
		return 4;
	}

	@Override
	public final Observable3 getLockObservable(){
		return this.lockSubject;
	}

	@Override
	public final Observable3 getTimer(){
		return this.timerSubject;
	}

	@Override
	public final Observable3 getTimerSetObservable(){
		return this.timerSetSubject;
	}

	@Override
	public final int getTimerValue(){
		return this.timerValue;
	}
	
	@Override
	public final boolean isLockedInteractions(){
		return this.interactionsLocked;
	}
	
	@Override
	public final boolean isLockedWindow(){
		return this.windowLocked;
	}
	
	@Override
	public final boolean isTimerSet(){
		ConsumerObserver subscription = this.timerSubscription;
		return subscription != null && !subscription.isDisposed();
	}

	@Override
	public final Completion lockInteractions(){
		// The CallbackHub step with this controller is chained after the defined-code prompt, and
		// the chain is wrapped as a Completion.
		SingleChain chain = promptDefinedCode().chain(new CallbackHub(9, this));
		return new SourceFlowable(4, chain);
	}

	@Override
	public final SingleResult promptDefinedCode(){
		PromptSource prompt = new PromptSource(this);
		return new PromptSingle(0, prompt);
	}

	@Override
	public final void setTimer(int value) {
		// If either lock flag is set, the value is dropped without notice.
		this.withLockCheck(new SetTimerAction(this, value));
	}

	@Override
	public final void timerLockWindow() {
		// The flag and lock observers are updated before the follow-up action is posted.
		this.windowLocked = true;
		this.lockSubject.onNext(true);
		ActionRunnable action = new ActionRunnable(1, this);
		this.scheduler.post(action);
	}

	@Override
	public final void timerUnlockWindow(){
		Completion flowable = new TrackChooseListener();
		// The prompt is subscribed before the task is posted, and a fresh code goes with the task.
		flowable.subscribe(new PromptSource(this));
		ArrayList list = generateCode();
		SwitchTask task = new SwitchTask(this, list, flowable, 0);
		this.scheduler.post(task);
	}

	@Override
	public final Completion unlockInteractions(){
		PromptSource prompt = new PromptSource(this);
		return new SourceFlowable(0, prompt);
	}
	
	@Override
	public final void withHintedCodeCheck(Action callback){
		// getClass() acts as a null check, throwing NullPointerException before any work.
		callback.getClass();
		TrackChooseListener listener = new TrackChooseListener();
		listener.subscribe(new HintedCodeCheck(this, 0, callback));
		ArrayList list = generateCode();
		LockRequest request = new LockRequest(list, listener, false, true);
		this.taskQueue.dispatch(request);
	}

	@Override
	public final void withInteracrtionsLockCheck(Action callback) {
		callback.getClass();
		// Only the interaction lock is checked here; a locked window does not block the callback.
		if(!interactionsLocked)
			callback.invoke();
	}

	@Override
	public final void withLockCheck(Action callback){
		callback.getClass();
		if(!interactionsLocked && !windowLocked) 
			callback.invoke();
	}
}
