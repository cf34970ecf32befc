package com.melrelor.android.wl.retry;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import rx.b.d_2;
import rx.b.e;

/**
 * 重试机制
 */
public class RetryWithDelay implements d_2 {
	/**
	 * The base of 1 is added to the constructor's i. RetryWithDelay(0), as used by
	 * RegisterPresenter2, gives 1.
	 */
	private int attemptCount = 1;
	
	public RetryWithDelay(int i) {
		attemptCount += i;
	}

	public rx.d_2<Long> buildRetryObservable(rx.d_2<? extends Throwable> errors) {
		// 只有 IOException 按次数指数延迟重试，其他错误直接按最后一次处理
		return errors.a(rx.d_2.a(1, attemptCount), new e<Throwable, Integer, RetryInfo>() {
			@Override
			public RetryInfo a(Throwable error, Integer i) {
				if (error instanceof IOException) {
					return new RetryInfo(error, i);
				}
				// Non-IO errors get attemptCount as their count, so they always take the branch
				// that passes the throwable on.
				return new RetryInfo(error, attemptCount);
			}

		}).a(new d_2<RetryInfo, rx.d_2<Long>>() {
			public rx.d_2<Long> resolveRetry(RetryInfo info) {
				int count = info.getRetryCount();
				// Reaching attemptCount ends retrying by handing back the throwable.
				if (attemptCount == count) {
					return rx.d_2.a(info.getThrowable());
				} else {
					// The delay is 2^count seconds: count 1 waits 2 s and count 3 waits 8 s.
					return rx.d_2.a((long) Math.pow(2, count), TimeUnit.SECONDS, rx.f.a_2.a());
				}
			}

			@Override
			public rx.d_2<Long> call(RetryInfo o) {
				return resolveRetry(o);
			}
		});
	}

	@Override
	public Object call(Object o) {
		// The argument must be of this type, or the cast throws.
		return buildRetryObservable((rx.d_2<Throwable>)o);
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
