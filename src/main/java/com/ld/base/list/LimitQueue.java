/*
 * LinkedList capped at limit elements that evicts from the opposite end on insert. It can first
 * remove an equal element so the new one moves to the inserting end. offer and add evict from the
 * head, addFirst evicts from the tail, and addAll evicts enough heads to fit the batch.
 */
package com.ld.base.list;

import java.util.Collection;
import java.util.LinkedList;

public class LimitQueue<E> extends LinkedList<E> {

    private static final long serialVersionUID = -4636313759149307798L;

    private int limit;

    private boolean deduplication = false; // 是否去重重复

    public LimitQueue(int limit, boolean deduplication) {
        super();
        this.limit = limit;
        this.deduplication = deduplication;
    }

    public LimitQueue(int limit) {
        super();
        this.limit = limit;
    }


    /**
     * limit becomes the collection's size, so c fits exactly; duplicates inside c itself are not
     * removed.
     */
    public LimitQueue(Collection<? extends E> c, boolean deduplication) {
        this(c.size(), deduplication);
        this.addAll(c);
    }


    @Override
    public boolean offer(E e) {

        if (deduplication) {
            super.remove(e);  // 去重
        }

        // With limit 3, [a,b,c] plus offer d polls a, giving [b,c,d]. With deduplication, offering
        // b removes b first, so size 2 causes no eviction and the result is [a,c,b].
        if (super.size() >= limit) {
            super.poll(); // 删除第一个
        }

        return super.offer(e);
    }

    @Override
    public boolean add(E object) {

        if (deduplication) {
            super.remove(object);  // 去重
        }

        if (super.size() >= limit) {
            super.poll(); // 删除第一个
        }

        return super.add(object);
    }

    @Override
    public void addFirst(E e) {

        if (deduplication) {
            super.remove(e);  // 去重
        }

        if (super.size() >= limit) {
            super.removeLast(); // 删除最后一个
        }

        super.addFirst(e);
    }

    @Override
    public E poll() {
        return super.poll();
    }

    public int getLimit() {
        return limit;
    }

    @Override
    public boolean addAll(Collection<? extends E> c) {

        // A batch larger than limit is rejected whole: the method returns false and the queue is
        // unchanged.
        if (c.size() > limit) {
            return false;
        }

        if (deduplication) {
            super.removeAll(c);  // 去重
        }

        // Deduplication runs first, so removed matches lower the count. With limit 5, size 4 and a
        // batch of 3, 3+4-5=2 heads are polled, leaving exactly 5.
        for (int i = (c.size() + super.size()) - limit; i > 0; i--) {
            super.poll();
        }
        return super.addAll(c);
    }


}
