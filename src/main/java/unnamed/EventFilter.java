/*
 * A yes-or-no test on an event, which DelegatingHandler uses as its handled result.
 */
package unnamed;

// 事件筛选接口
public interface EventFilter {
	boolean accept(Event event);
}
