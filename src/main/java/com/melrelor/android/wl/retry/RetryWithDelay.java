/*
 * Supplies the notifier for Rx retryWhen: it pairs each upstream error with an attempt index from
 * 1 up to one plus the constructor argument, waits a doubling delay before resubscribing, and
 * passes the error on once the index reaches that limit.
 */
package com.melrelor.android.wl.retry;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import rx.functions.Func1;
import rx.functions.Func2;

/**
 * 重试机制
 */
public class RetryWithDelay implements Func1 {
	private int attemptCount = 1;
	
	public RetryWithDelay(int i) {
		attemptCount += i;
	}

	public rx.Observable<Long> buildRetryObservable(rx.Observable<? extends Throwable> errors) {
		// 只有 IOException 按次数指数延迟重试，其他错误直接按最后一次处理
		return errors.zipWith(rx.Observable.range(1, attemptCount), new Func2<Throwable, Integer, RetryInfo>() {
			@Override
			public RetryInfo call(Throwable error, Integer i) {
				if (error instanceof IOException) {
					return new RetryInfo(error, i);
				}
				return new RetryInfo(error, attemptCount);
			}

		}).flatMap(new Func1<RetryInfo, rx.Observable<Long>>() {
			public rx.Observable<Long> resolveRetry(RetryInfo info) {
				int count = info.getRetryCount();
				// With new RetryWithDelay(2), attemptCount is 3: IOExceptions at index 1 and 2
				// wait 2 and 4 seconds, while the third error, or any non-IOException at once,
				// ends the stream. With 0, no retry happens.
				if (attemptCount == count) {
					return rx.Observable.error(info.getThrowable());
				} else {
					return rx.Observable.timer((long) Math.pow(2, count), TimeUnit.SECONDS, rx.schedulers.Schedulers.computation());
				}
			}

			@Override
			public rx.Observable<Long> call(RetryInfo o) {
				return resolveRetry(o);
			}
		});
	}

	@Override
	public Object call(Object o) {
		return buildRetryObservable((rx.Observable<Throwable>)o);
	}

	private static final class RetryInfo {
		private Throwable throwable;
		private Integer retryCount;

		RetryInfo(Throwable error, Integer i) {
			this.throwable = error;
			this.retryCount = i;
		}

		Throwable getThrowable() {
			return throwable;
		}

		Integer getRetryCount() {
			return retryCount;
		}
	}

}
