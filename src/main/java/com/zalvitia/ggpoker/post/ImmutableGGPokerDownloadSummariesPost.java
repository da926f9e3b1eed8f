package com.zalvitia.ggpoker.post;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@ParametersAreNonnullByDefault
@CheckReturnValue
@JsonIgnoreProperties(ignoreUnknown = true)
@Generated(from = "GGPokerDownloadSummariesPost", generator = "Immutables")
@Immutable
public final class ImmutableGGPokerDownloadSummariesPost extends GGPokerDownloadSummariesPost {
  private final com.google.common.collect.ImmutableList<String> tourneyIdList;

  private ImmutableGGPokerDownloadSummariesPost(com.google.common.collect.ImmutableList<String> tourneyIdList) {
    this.tourneyIdList = tourneyIdList;
  }

  @JsonProperty
  @Override
  public com.google.common.collect.ImmutableList<String> getTourneyIdList() {
    return tourneyIdList;
  }

  public final ImmutableGGPokerDownloadSummariesPost withTourneyIdList(String... elements) {
    com.google.common.collect.ImmutableList<String> newValue = com.google.common.collect.ImmutableList.copyOf(elements);
    return new ImmutableGGPokerDownloadSummariesPost(newValue);
  }

  public final ImmutableGGPokerDownloadSummariesPost withTourneyIdList(Iterable<String> elements) {
    if (this.tourneyIdList == elements) return this;
    com.google.common.collect.ImmutableList<String> newValue = com.google.common.collect.ImmutableList.copyOf(elements);
    return new ImmutableGGPokerDownloadSummariesPost(newValue);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGGPokerDownloadSummariesPost
        && equalTo(0, (ImmutableGGPokerDownloadSummariesPost) another);
  }

  private boolean equalTo(int synthetic, ImmutableGGPokerDownloadSummariesPost another) {
    return tourneyIdList.equals(another.tourneyIdList);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + tourneyIdList.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper("GGPokerDownloadSummariesPost")
        .omitNullValues()
        .add("tourneyIdList", tourneyIdList)
        .toString();
  }

  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "GGPokerDownloadSummariesPost", generator = "Immutables")
  static final class Json extends GGPokerDownloadSummariesPost {
    @Nullable java.util.List<String> tourneyIdList = ImmutableList.of();
    @JsonProperty
    public void setTourneyIdList(java.util.List<String> tourneyIdList) {
      this.tourneyIdList = tourneyIdList;
    }
    @Override
    public java.util.List<String> getTourneyIdList() { throw new UnsupportedOperationException(); }
  }

  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableGGPokerDownloadSummariesPost fromJson(Json json) {
    Builder builder = ImmutableGGPokerDownloadSummariesPost.builder();
    if (json.tourneyIdList != null) {
      builder.addAllTourneyIdList(json.tourneyIdList);
    }
    return builder.build();
  }

  public static ImmutableGGPokerDownloadSummariesPost copyOf(GGPokerDownloadSummariesPost instance) {
    if (instance instanceof ImmutableGGPokerDownloadSummariesPost) {
      return (ImmutableGGPokerDownloadSummariesPost) instance;
    }
    return ImmutableGGPokerDownloadSummariesPost.builder()
        .from(instance)
        .build();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Generated(from = "GGPokerDownloadSummariesPost", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private com.google.common.collect.ImmutableList.Builder<String> tourneyIdList = com.google.common.collect.ImmutableList.builder();

    private Builder() {
    }

    @CanIgnoreReturnValue
    public final Builder from(GGPokerDownloadSummariesPost instance) {
      Objects.requireNonNull(instance, "instance");
      addAllTourneyIdList(instance.getTourneyIdList());
      return this;
    }

    @CanIgnoreReturnValue
    public final Builder addTourneyIdList(String element) {
      this.tourneyIdList.add(element);
      return this;
    }

    @CanIgnoreReturnValue
    public final Builder addTourneyIdList(String... elements) {
      this.tourneyIdList.add(elements);
      return this;
    }

    @JsonProperty
    @CanIgnoreReturnValue
    public final Builder tourneyIdList(Iterable<String> elements) {
      this.tourneyIdList = com.google.common.collect.ImmutableList.builder();
      return addAllTourneyIdList(elements);
    }

    @CanIgnoreReturnValue
    public final Builder addAllTourneyIdList(Iterable<String> elements) {
      this.tourneyIdList.addAll(elements);
      return this;
    }

    public ImmutableGGPokerDownloadSummariesPost build() {
      return new ImmutableGGPokerDownloadSummariesPost(tourneyIdList.build());
    }
  }
}
