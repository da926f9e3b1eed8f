package com.zalvitia.tournaments.gui.tournamenttree.data;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jalviza.pokergamesparsers.data.tournament.PokerTournament;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@ParametersAreNonnullByDefault
@CheckReturnValue
@Generated(from = "PageOfTournaments", generator = "Immutables")
@Immutable
public final class ImmutablePageOfTournaments
        extends PageOfTournaments
        implements Serializable {

    private final Integer start;
    private final Integer limit;
    private final ImmutableList<PokerTournament> pokerTournaments;

    private ImmutablePageOfTournaments(
            Integer start,
            Integer limit,
            ImmutableList<PokerTournament> pokerTournaments) {
        this.start = start;
        this.limit = limit;
        this.pokerTournaments = pokerTournaments;
    }

    @Override
    public Integer getStart() {
        return start;
    }

    @Override
    public Integer getLimit() {
        return limit;
    }

    @Override
    public ImmutableList<PokerTournament> getPokerTournaments() {
        return pokerTournaments;
    }

    public final ImmutablePageOfTournaments withStart(Integer value) {
        Integer newValue = Objects.requireNonNull(value, "start");
        if (this.start.equals(newValue))
            return this;
        return new ImmutablePageOfTournaments(newValue, this.limit, this.pokerTournaments);
    }

    public final ImmutablePageOfTournaments withLimit(Integer value) {
        Integer newValue = Objects.requireNonNull(value, "limit");
        if (this.limit.equals(newValue))
            return this;
        return new ImmutablePageOfTournaments(this.start, newValue, this.pokerTournaments);
    }

    public final ImmutablePageOfTournaments withPokerTournaments(PokerTournament... elements) {
        ImmutableList<PokerTournament> newValue = ImmutableList.copyOf(elements);
        return new ImmutablePageOfTournaments(this.start, this.limit, newValue);
    }

    public final ImmutablePageOfTournaments withPokerTournaments(Iterable<? extends PokerTournament> elements) {
        if (this.pokerTournaments == elements)
            return this;
        ImmutableList<PokerTournament> newValue = ImmutableList.copyOf(elements);
        return new ImmutablePageOfTournaments(this.start, this.limit, newValue);
    }

    @Override
    public boolean equals(@Nullable Object another) {
        if (this == another)
            return true;
        return another instanceof ImmutablePageOfTournaments
                && equalTo(0, (ImmutablePageOfTournaments) another);
    }

    private boolean equalTo(
            int synthetic,
            ImmutablePageOfTournaments another) {
        return start.equals(another.start)
                && limit.equals(another.limit)
                && pokerTournaments.equals(another.pokerTournaments);
    }

    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + start.hashCode();
        h += (h << 5) + limit.hashCode();
        h += (h << 5) + pokerTournaments.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper("PageOfTournaments")
                .omitNullValues()
                .add("start", start)
                .add("limit", limit)
                .add("pokerTournaments", pokerTournaments)
                .toString();
    }

    /**
     * Creates an immutable copy of a {@link PageOfTournaments} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable PageOfTournaments instance
     */
    public static ImmutablePageOfTournaments copyOf(PageOfTournaments instance) {
        if (instance instanceof ImmutablePageOfTournaments) {
            return (ImmutablePageOfTournaments) instance;
        }
        return ImmutablePageOfTournaments.builder()
                .from(instance)
                .build();
    }

    @Generated(from = "PageOfTournaments", generator = "Immutables")
    private static class SerialForm implements Serializable {
        private static final long serialVersionUID = 0L;
        private final String[] names;
        private final Object[] values;

        SerialForm(ImmutablePageOfTournaments instance) {
            List<String> names = new ArrayList<>(3);
            List<Object> values = new ArrayList<>(3);
            names.add("start");
            values.add(instance.getStart());
            names.add("limit");
            values.add(instance.getLimit());
            if (!instance.getPokerTournaments().isEmpty()) {
                names.add("pokerTournaments");
                values.add(instance.getPokerTournaments().toArray());
            }
            this.names = names.toArray(new String[names.size()]);
            this.values = values.toArray();
        }

        Object readResolve() {
            Builder builder = builder();
            for (int i = 0; i < names.length; i++) {
                String name = names[i];
                if ("start".equals(name))
                    builder.start((Integer) toSingle("start", values[i]));
                else if ("limit".equals(name))
                    builder.limit((Integer) toSingle("limit", values[i]));
                else if ("pokerTournaments".equals(name)) {
                    Object[] items = toArray(values[i]);
                    for (Object e : items)
                        builder.addPokerTournaments((PokerTournament) e);
                }
            }
            return builder.build();
        }

        private static Object toSingle(String attribute, Object value) {
            if (value instanceof Object[]) {
                Object[] array = (Object[]) value;
                if (array.length == 1) {
                    return array[0];
                }
                throw new IllegalStateException(
                        "Cannot extract scalar value for attribute "
                                + "'" + attribute + "'"
                                + " from array of length " + array.length);
            }
            return value;
        }

        private static Object[] toArray(@Nullable Object value) {
            if (value == null) {
                return new Object[0];
            }
            if (value instanceof Object[]) {
                return (Object[]) value;
            }
            return new Object[]{value};
        }
    }

    private Object writeReplace() {
        return new SerialForm(this);
    }

    /**
     * Creates a builder for {@link ImmutablePageOfTournaments ImmutablePageOfTournaments}.
     * <pre>
     * ImmutablePageOfTournaments.builder()
     *    .start(Integer) // required {@link PageOfTournaments#getStart() start}
     *    .limit(Integer) // required {@link PageOfTournaments#getLimit() limit}
     *    .addPokerTournaments|addAllPokerTournaments(com.jalviza.pokergamesparsers.data.tournament.PokerTournament) // {@link PageOfTournaments#getPokerTournaments() pokerTournaments} elements
     *    .build();
     * </pre>
     * @return A new ImmutablePageOfTournaments builder
     */
    public static ImmutablePageOfTournaments.Builder builder() {
        return new ImmutablePageOfTournaments.Builder();
    }

    /**
     * Builds instances of type {@link ImmutablePageOfTournaments ImmutablePageOfTournaments}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "PageOfTournaments", generator = "Immutables")
    @NotThreadSafe
    public static final class Builder {
        private static final long INIT_BIT_START = 0x1L;
        private static final long INIT_BIT_LIMIT = 0x2L;
        private long initBits = 0x3L;

        private @Nullable Integer start;
        private @Nullable Integer limit;
        private ImmutableList.Builder<PokerTournament> pokerTournaments = ImmutableList.builder();

        private Builder() {
        }

        /**
         * Copy abstract value attributes from instance.
         * @param instance The instance from which to copy values
         */
        @CanIgnoreReturnValue 
        public final Builder from(PageOfTournaments instance) {
            Objects.requireNonNull(instance, "instance");
            start(instance.getStart());
            limit(instance.getLimit());
            addAllPokerTournaments(instance.getPokerTournaments());
            return this;
        }

        /**
         * Initializes the value for the {@link PageOfTournaments#getStart() start} attribute.
         * @param start The value for start 
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue 
        public final Builder start(Integer start) {
            this.start = Objects.requireNonNull(start, "start");
            initBits &= ~INIT_BIT_START;
            return this;
        }

        /**
         * Initializes the value for the {@link PageOfTournaments#getLimit() limit} attribute.
         * @param limit The value for limit 
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue 
        public final Builder limit(Integer limit) {
            this.limit = Objects.requireNonNull(limit, "limit");
            initBits &= ~INIT_BIT_LIMIT;
            return this;
        }

        /**
         * Adds one element to {@link PageOfTournaments#getPokerTournaments() pokerTournaments} list.
         * @param element A pokerTournaments element
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue 
        public final Builder addPokerTournaments(PokerTournament element) {
            this.pokerTournaments.add(element);
            return this;
        }

        /**
         * Adds elements to {@link PageOfTournaments#getPokerTournaments() pokerTournaments} list.
         * @param elements An array of pokerTournaments elements
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue 
        public final Builder addPokerTournaments(PokerTournament... elements) {
            this.pokerTournaments.add(elements);
            return this;
        }


        /**
         * Sets or replaces all elements for 
         * {@link PageOfTournaments#getPokerTournaments() pokerTournaments} list.
         * @param elements An iterable of pokerTournaments elements
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue 
        public final Builder pokerTournaments(Iterable<? extends PokerTournament> elements) {
            this.pokerTournaments = ImmutableList.builder();
            return addAllPokerTournaments(elements);
        }

        /**
         * Adds elements to {@link PageOfTournaments#getPokerTournaments() pokerTournaments} list.
         * @param elements An iterable of pokerTournaments elements
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue 
        public final Builder addAllPokerTournaments(Iterable<? extends PokerTournament> elements) {
            this.pokerTournaments.addAll(elements);
            return this;
        }

        /**
         * Builds a new {@link ImmutablePageOfTournaments ImmutablePageOfTournaments}.
         * @return An immutable instance of PageOfTournaments
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutablePageOfTournaments build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutablePageOfTournaments(start, limit, pokerTournaments.build());
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_START) != 0) attributes.add("start");
            if ((initBits & INIT_BIT_LIMIT) != 0) attributes.add("limit");
            return "Cannot build PageOfTournaments, some of required attributes are not set " + attributes;
        }
    }
}
