package com.zalvitia.settings;

import com.google.common.base.MoreObjects;
import com.google.common.primitives.Booleans;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.zalvitia.logging.data.LogSendingState;
import com.zalvitia.settings.data.GGPokerRegionType;
import com.zalvitia.settings.data.IPokerRegionType;
import com.zalvitia.settings.data.InfoBoxType;
import com.zalvitia.settings.data.PartyPokerRegionType;
import com.zalvitia.settings.data.PokerStarsRegionType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Generated implementation of {@link SettingsState SettingsState}.
 * @see SettingsState
 */
@javax.annotation.ParametersAreNonnullByDefault
@javax.annotation.CheckReturnValue
@org.immutables.value.Generated(from = "SettingsState", generator = "Immutables")
@javax.annotation.concurrent.Immutable
public final class ImmutableSettingsState extends SettingsState implements java.io.Serializable {

	private final InfoBoxType infoBoxType;
	private final GGPokerRegionType gGPokerRegionType;
	private final PokerStarsRegionType pokerStarsRegionType;
	private final IPokerRegionType iPokerRegionType;
	private final PartyPokerRegionType partyPokerRegionType;
	private final boolean showNetWon;
	private final boolean showSpinEV;
	private final boolean showRakeBack;
	private final boolean showRake;
	private final boolean showPoolEV;
	private final boolean showPoolEVPlusRB;
	private final boolean showPoolEVPlusRBPerHour;
	private final boolean showSpinEVPlusRB;
	private final boolean showSpinEVPlusRBPerHour;
	private final boolean showDaysPlayed;
	private final java.time.Instant hHFilesRequestStartDate;
	private final Boolean calculatingPoolEvs;
	private final LogSendingState logSendingState;

	// Build stages tracked by InitShim while default attribute values are resolved
	private static final byte STAGE_INITIALIZING = -1;
	private static final byte STAGE_UNINITIALIZED = 0;
	private static final byte STAGE_INITIALIZED = 1;

	private ImmutableSettingsState(ImmutableSettingsState.Builder builder) {
		if (builder.infoBoxType != null) {
			initShim.infoBoxType(builder.infoBoxType);
		}
		if (builder.gGPokerRegionType != null) {
			initShim.gGPokerRegionType(builder.gGPokerRegionType);
		}
		if (builder.pokerStarsRegionType != null) {
			initShim.pokerStarsRegionType(builder.pokerStarsRegionType);
		}
		if (builder.iPokerRegionType != null) {
			initShim.iPokerRegionType(builder.iPokerRegionType);
		}
		if (builder.partyPokerRegionType != null) {
			initShim.partyPokerRegionType(builder.partyPokerRegionType);
		}
		if (builder.showNetWonIsSet()) {
			initShim.showNetWon(builder.showNetWon);
		}
		if (builder.showSpinEVIsSet()) {
			initShim.showSpinEV(builder.showSpinEV);
		}
		if (builder.showRakeBackIsSet()) {
			initShim.showRakeBack(builder.showRakeBack);
		}
		if (builder.showRakeIsSet()) {
			initShim.showRake(builder.showRake);
		}
		if (builder.showPoolEVIsSet()) {
			initShim.showPoolEV(builder.showPoolEV);
		}
		if (builder.showPoolEVPlusRBIsSet()) {
			initShim.showPoolEVPlusRB(builder.showPoolEVPlusRB);
		}
		if (builder.showPoolEVPlusRBPerHourIsSet()) {
			initShim.showPoolEVPlusRBPerHour(builder.showPoolEVPlusRBPerHour);
		}
		if (builder.showSpinEVPlusRBIsSet()) {
			initShim.showSpinEVPlusRB(builder.showSpinEVPlusRB);
		}
		if (builder.showSpinEVPlusRBPerHourIsSet()) {
			initShim.showSpinEVPlusRBPerHour(builder.showSpinEVPlusRBPerHour);
		}
		if (builder.showDaysPlayedIsSet()) {
			initShim.showDaysPlayed(builder.showDaysPlayed);
		}
		if (builder.hHFilesRequestStartDate != null) {
			initShim.hHFilesRequestStartDate(builder.hHFilesRequestStartDate);
		}
		if (builder.calculatingPoolEvs != null) {
			initShim.calculatingPoolEvs(builder.calculatingPoolEvs);
		}
		if (builder.logSendingState != null) {
			initShim.logSendingState(builder.logSendingState);
		}
		this.infoBoxType = initShim.getInfoBoxType();
		this.gGPokerRegionType = initShim.getGGPokerRegionType();
		this.pokerStarsRegionType = initShim.getPokerStarsRegionType();
		this.iPokerRegionType = initShim.getIPokerRegionType();
		this.partyPokerRegionType = initShim.getPartyPokerRegionType();
		this.showNetWon = initShim.getShowNetWon();
		this.showSpinEV = initShim.getShowSpinEV();
		this.showRakeBack = initShim.getShowRakeBack();
		this.showRake = initShim.getShowRake();
		this.showPoolEV = initShim.getShowPoolEV();
		this.showPoolEVPlusRB = initShim.getShowPoolEVPlusRB();
		this.showPoolEVPlusRBPerHour = initShim.getShowPoolEVPlusRBPerHour();
		this.showSpinEVPlusRB = initShim.getShowSpinEVPlusRB();
		this.showSpinEVPlusRBPerHour = initShim.getShowSpinEVPlusRBPerHour();
		this.showDaysPlayed = initShim.getShowDaysPlayed();
		this.hHFilesRequestStartDate = initShim.getHHFilesRequestStartDate();
		this.calculatingPoolEvs = initShim.getCalculatingPoolEvs();
		this.logSendingState = initShim.getLogSendingState();
		this.initShim = null;
	}

	private ImmutableSettingsState(
			InfoBoxType infoBoxType,
			GGPokerRegionType gGPokerRegionType,
			PokerStarsRegionType pokerStarsRegionType,
			IPokerRegionType iPokerRegionType,
			PartyPokerRegionType partyPokerRegionType,
			boolean showNetWon,
			boolean showSpinEV,
			boolean showRakeBack,
			boolean showRake,
			boolean showPoolEV,
			boolean showPoolEVPlusRB,
			boolean showPoolEVPlusRBPerHour,
			boolean showSpinEVPlusRB,
			boolean showSpinEVPlusRBPerHour,
			boolean showDaysPlayed,
			java.time.Instant hHFilesRequestStartDate,
			Boolean calculatingPoolEvs,
			LogSendingState logSendingState) {
		this.infoBoxType = infoBoxType;
		this.gGPokerRegionType = gGPokerRegionType;
		this.pokerStarsRegionType = pokerStarsRegionType;
		this.iPokerRegionType = iPokerRegionType;
		this.partyPokerRegionType = partyPokerRegionType;
		this.showNetWon = showNetWon;
		this.showSpinEV = showSpinEV;
		this.showRakeBack = showRakeBack;
		this.showRake = showRake;
		this.showPoolEV = showPoolEV;
		this.showPoolEVPlusRB = showPoolEVPlusRB;
		this.showPoolEVPlusRBPerHour = showPoolEVPlusRBPerHour;
		this.showSpinEVPlusRB = showSpinEVPlusRB;
		this.showSpinEVPlusRBPerHour = showSpinEVPlusRBPerHour;
		this.showDaysPlayed = showDaysPlayed;
		this.hHFilesRequestStartDate = hHFilesRequestStartDate;
		this.calculatingPoolEvs = calculatingPoolEvs;
		this.logSendingState = logSendingState;
		this.initShim = null;
	}

	private transient volatile InitShim initShim = new InitShim();

	@org.immutables.value.Generated(from = "SettingsState", generator = "Immutables")
	private final class InitShim {
		private byte infoBoxTypeBuildStage = STAGE_UNINITIALIZED;
		private InfoBoxType infoBoxType;

		InfoBoxType getInfoBoxType() {
			if (infoBoxTypeBuildStage == STAGE_INITIALIZING)
				throw new IllegalStateException(formatInitCycleMessage());
			if (infoBoxTypeBuildStage == STAGE_UNINITIALIZED) {
				infoBoxTypeBuildStage = STAGE_INITIALIZING;
				this.infoBoxType = Objects.requireNonNull(
						ImmutableSettingsState.super.getInfoBoxType(),
						"infoBoxType");
				infoBoxTypeBuildStage = STAGE_INITIALIZED;
			}
			return this.infoBoxType;
		}

		void infoBoxType(InfoBoxType infoBoxType) {
			this.infoBoxType = infoBoxType;
			infoBoxTypeBuildStage = STAGE_INITIALIZED;
		}

		private byte gGPokerRegionTypeBuildStage = STAGE_UNINITIALIZED;
		private GGPokerRegionType gGPokerRegionType;

		GGPokerRegionType getGGPokerRegionType() {
			if (gGPokerRegionTypeBuildStage == STAGE_INITIALIZING)
				throw new IllegalStateException(formatInitCycleMessage());
			if (gGPokerRegionTypeBuildStage == STAGE_UNINITIALIZED) {
				gGPokerRegionTypeBuildStage = STAGE_INITIALIZING;
				this.gGPokerRegionType = Objects.requireNonNull(
						ImmutableSettingsState.super.getGGPokerRegionType(),
						"gGPokerRegionType");
				gGPokerRegionTypeBuildStage = STAGE_INITIALIZED;
			}
			return this.gGPokerRegionType;
		}

		void gGPokerRegionType(GGPokerRegionType gGPokerRegionType) {
			this.gGPokerRegionType = gGPokerRegionType;
			gGPokerRegionTypeBuildStage = STAGE_INITIALIZED;
		}

		private byte pokerStarsRegionTypeBuildStage = STAGE_UNINITIALIZED;
		private PokerStarsRegionType pokerStarsRegionType;

		PokerStarsRegionType getPokerStarsRegionType() {
			if (pokerStarsRegionTypeBuildStage == STAGE_INITIALIZING)
				throw new IllegalStateException(formatInitCycleMessage());
			if (pokerStarsRegionTypeBuildStage == STAGE_UNINITIALIZED) {
				pokerStarsRegionTypeBuildStage = STAGE_INITIALIZING;
				this.pokerStarsRegionType = Objects.requireNonNull(
						ImmutableSettingsState.super.getPokerStarsRegionType(),
						"pokerStarsRegionType");
				pokerStarsRegionTypeBuildStage = STAGE_INITIALIZED;
			}
			return this.pokerStarsRegionType;
		}

		void pokerStarsRegionType(PokerStarsRegionType pokerStarsRegionType) {
			this.pokerStarsRegionType = pokerStarsRegionType;
			pokerStarsRegionTypeBuildStage = STAGE_INITIALIZED;
		}

		private byte iPokerRegionTypeBuildStage = STAGE_UNINITIALIZED;
		private IPokerRegionType iPokerRegionType;

		IPokerRegionType getIPokerRegionType() {
			if (iPokerRegionTypeBuildStage == STAGE_INITIALIZING)
				throw new IllegalStateException(formatInitCycleMessage());
			if (iPokerRegionTypeBuildStage == STAGE_UNINITIALIZED) {
				iPokerRegionTypeBuildStage = STAGE_INITIALIZING;
				this.iPokerRegionType = Objects.requireNonNull(
						ImmutableSettingsState.super.getIPokerRegionType(),
						"iPokerRegionType");
				iPokerRegionTypeBuildStage = STAGE_INITIALIZED;
			}
			return this.iPokerRegionType;
		}

		void iPokerRegionType(IPokerRegionType iPokerRegionType) {
			this.iPokerRegionType = iPokerRegionType;
			iPokerRegionTypeBuildStage = STAGE_INITIALIZED;
		}

		private byte partyPokerRegionTypeBuildStage = STAGE_UNINITIALIZED;
		private PartyPokerRegionType partyPokerRegionType;

		PartyPokerRegionType getPartyPokerRegionType() {
			if (partyPokerRegionTypeBuildStage == STAGE_INITIALIZING)
				throw new IllegalStateException(formatInitCycleMessage());
			if (partyPokerRegionTypeBuildStage == STAGE_UNINITIALIZED) {
				partyPokerRegionTypeBuildStage = STAGE_INITIALIZING;
				this.partyPokerRegionType = Objects.requireNonNull(
						ImmutableSettingsState.super.getPartyPokerRegionType(),
						"partyPokerRegionType");
				partyPokerRegionTypeBuildStage = STAGE_INITIALIZED;
			}
			return this.partyPokerRegionType;
		}

		void partyPokerRegionType(PartyPokerRegionType partyPokerRegionType) {
			this.partyPokerRegionType = partyPokerRegionType;
			partyPokerRegionTypeBuildStage = STAGE_INITIALIZED;
		}

		private byte showNetWonBuildStage = STAGE_UNINITIALIZED;
		private boolean showNetWon;

		boolean getShowNetWon() {
			if (showNetWonBuildStage == STAGE_INITIALIZING)
				throw new IllegalStateException(formatInitCycleMessage());
			if (showNetWonBuildStage == STAGE_UNINITIALIZED) {
				showNetWonBuildStage = STAGE_INITIALIZING;
				this.showNetWon = ImmutableSettingsState.super.getShowNetWon();
				showNetWonBuildStage = STAGE_INITIALIZED;
			}
			return this.showNetWon;
		}

		void showNetWon(boolean showNetWon) {
			this.showNetWon = showNetWon;
			showNetWonBuildStage = STAGE_INITIALIZED;
		}

		private byte showSpinEVBuildStage = STAGE_UNINITIALIZED;
		private boolean showSpinEV;

		boolean getShowSpinEV() {
			if (showSpinEVBuildStage == STAGE_INITIALIZING)
				throw new IllegalStateException(formatInitCycleMessage());
			if (showSpinEVBuildStage == STAGE_UNINITIALIZED) {
				showSpinEVBuildStage = STAGE_INITIALIZING;
				this.showSpinEV = ImmutableSettingsState.super.getShowSpinEV();
				showSpinEVBuildStage = STAGE_INITIALIZED;
			}
			return this.showSpinEV;
		}

		void showSpinEV(boolean showSpinEV) {
			this.showSpinEV = showSpinEV;
			showSpinEVBuildStage = STAGE_INITIALIZED;
		}

		private byte showRakeBackBuildStage = STAGE_UNINITIALIZED;
		private boolean showRakeBack;

		boolean getShowRakeBack() {
			if (showRakeBackBuildStage == STAGE_INITIALIZING)
				throw new IllegalStateException(formatInitCycleMessage());
			if (showRakeBackBuildStage == STAGE_UNINITIALIZED) {
				showRakeBackBuildStage = STAGE_INITIALIZING;
				this.showRakeBack = ImmutableSettingsState.super.getShowRakeBack();
				showRakeBackBuildStage = STAGE_INITIALIZED;
			}
			return this.showRakeBack;
		}

		void showRakeBack(boolean showRakeBack) {
			this.showRakeBack = showRakeBack;
			showRakeBackBuildStage = STAGE_INITIALIZED;
		}

		private byte showRakeBuildStage = STAGE_UNINITIALIZED;
		private boolean showRake;

		boolean getShowRake() {
			if (showRakeBuildStage == STAGE_INITIALIZING)
				throw new IllegalStateException(formatInitCycleMessage());
			if (showRakeBuildStage == STAGE_UNINITIALIZED) {
				showRakeBuildStage = STAGE_INITIALIZING;
				this.showRake = ImmutableSettingsState.super.getShowRake();
				showRakeBuildStage = STAGE_INITIALIZED;
			}
			return this.showRake;
		}

		void showRake(boolean showRake) {
			this.showRake = showRake;
			showRakeBuildStage = STAGE_INITIALIZED;
		}

		private byte showPoolEVBuildStage = STAGE_UNINITIALIZED;
		private boolean showPoolEV;

		boolean getShowPoolEV() {
			if (showPoolEVBuildStage == STAGE_INITIALIZING)
				throw new IllegalStateException(formatInitCycleMessage());
			if (showPoolEVBuildStage == STAGE_UNINITIALIZED) {
				showPoolEVBuildStage = STAGE_INITIALIZING;
				this.showPoolEV = ImmutableSettingsState.super.getShowPoolEV();
				showPoolEVBuildStage = STAGE_INITIALIZED;
			}
			return this.showPoolEV;
		}

		void showPoolEV(boolean showPoolEV) {
			this.showPoolEV = showPoolEV;
			showPoolEVBuildStage = STAGE_INITIALIZED;
		}

		private byte showPoolEVPlusRBBuildStage = STAGE_UNINITIALIZED;
		private boolean showPoolEVPlusRB;

		boolean getShowPoolEVPlusRB() {
			if (showPoolEVPlusRBBuildStage == STAGE_INITIALIZING)
				throw new IllegalStateException(formatInitCycleMessage());
			if (showPoolEVPlusRBBuildStage == STAGE_UNINITIALIZED) {
				showPoolEVPlusRBBuildStage = STAGE_INITIALIZING;
				this.showPoolEVPlusRB = ImmutableSettingsState.super.getShowPoolEVPlusRB();
				showPoolEVPlusRBBuildStage = STAGE_INITIALIZED;
			}
			return this.showPoolEVPlusRB;
		}

		void showPoolEVPlusRB(boolean showPoolEVPlusRB) {
			this.showPoolEVPlusRB = showPoolEVPlusRB;
			showPoolEVPlusRBBuildStage = STAGE_INITIALIZED;
		}

		private byte showPoolEVPlusRBPerHourBuildStage = STAGE_UNINITIALIZED;
		private boolean showPoolEVPlusRBPerHour;

		boolean getShowPoolEVPlusRBPerHour() {
			if (showPoolEVPlusRBPerHourBuildStage == STAGE_INITIALIZING)
				throw new IllegalStateException(formatInitCycleMessage());
			if (showPoolEVPlusRBPerHourBuildStage == STAGE_UNINITIALIZED) {
				showPoolEVPlusRBPerHourBuildStage = STAGE_INITIALIZING;
				this.showPoolEVPlusRBPerHour = ImmutableSettingsState.super.getShowPoolEVPlusRBPerHour();
				showPoolEVPlusRBPerHourBuildStage = STAGE_INITIALIZED;
			}
			return this.showPoolEVPlusRBPerHour;
		}

		void showPoolEVPlusRBPerHour(boolean showPoolEVPlusRBPerHour) {
			this.showPoolEVPlusRBPerHour = showPoolEVPlusRBPerHour;
			showPoolEVPlusRBPerHourBuildStage = STAGE_INITIALIZED;
		}

		private byte showSpinEVPlusRBBuildStage = STAGE_UNINITIALIZED;
		private boolean showSpinEVPlusRB;

		boolean getShowSpinEVPlusRB() {
			if (showSpinEVPlusRBBuildStage == STAGE_INITIALIZING)
				throw new IllegalStateException(formatInitCycleMessage());
			if (showSpinEVPlusRBBuildStage == STAGE_UNINITIALIZED) {
				showSpinEVPlusRBBuildStage = STAGE_INITIALIZING;
				this.showSpinEVPlusRB = ImmutableSettingsState.super.getShowSpinEVPlusRB();
				showSpinEVPlusRBBuildStage = STAGE_INITIALIZED;
			}
			return this.showSpinEVPlusRB;
		}

		void showSpinEVPlusRB(boolean showSpinEVPlusRB) {
			this.showSpinEVPlusRB = showSpinEVPlusRB;
			showSpinEVPlusRBBuildStage = STAGE_INITIALIZED;
		}

		private byte showSpinEVPlusRBPerHourBuildStage = STAGE_UNINITIALIZED;
		private boolean showSpinEVPlusRBPerHour;

		boolean getShowSpinEVPlusRBPerHour() {
			if (showSpinEVPlusRBPerHourBuildStage == STAGE_INITIALIZING)
				throw new IllegalStateException(formatInitCycleMessage());
			if (showSpinEVPlusRBPerHourBuildStage == STAGE_UNINITIALIZED) {
				showSpinEVPlusRBPerHourBuildStage = STAGE_INITIALIZING;
				this.showSpinEVPlusRBPerHour = ImmutableSettingsState.super.getShowSpinEVPlusRBPerHour();
				showSpinEVPlusRBPerHourBuildStage = STAGE_INITIALIZED;
			}
			return this.showSpinEVPlusRBPerHour;
		}

		void showSpinEVPlusRBPerHour(boolean showSpinEVPlusRBPerHour) {
			this.showSpinEVPlusRBPerHour = showSpinEVPlusRBPerHour;
			showSpinEVPlusRBPerHourBuildStage = STAGE_INITIALIZED;
		}

		private byte showDaysPlayedBuildStage = STAGE_UNINITIALIZED;
		private boolean showDaysPlayed;

		boolean getShowDaysPlayed() {
			if (showDaysPlayedBuildStage == STAGE_INITIALIZING)
				throw new IllegalStateException(formatInitCycleMessage());
			if (showDaysPlayedBuildStage == STAGE_UNINITIALIZED) {
				showDaysPlayedBuildStage = STAGE_INITIALIZING;
				this.showDaysPlayed = ImmutableSettingsState.super.getShowDaysPlayed();
				showDaysPlayedBuildStage = STAGE_INITIALIZED;
			}
			return this.showDaysPlayed;
		}

		void showDaysPlayed(boolean showDaysPlayed) {
			this.showDaysPlayed = showDaysPlayed;
			showDaysPlayedBuildStage = STAGE_INITIALIZED;
		}

		private byte hHFilesRequestStartDateBuildStage = STAGE_UNINITIALIZED;
		private java.time.Instant hHFilesRequestStartDate;

		java.time.Instant getHHFilesRequestStartDate() {
			if (hHFilesRequestStartDateBuildStage == STAGE_INITIALIZING)
				throw new IllegalStateException(formatInitCycleMessage());
			if (hHFilesRequestStartDateBuildStage == STAGE_UNINITIALIZED) {
				hHFilesRequestStartDateBuildStage = STAGE_INITIALIZING;
				this.hHFilesRequestStartDate = Objects.requireNonNull(
						ImmutableSettingsState.super.getHHFilesRequestStartDate(),
						"hHFilesRequestStartDate");
				hHFilesRequestStartDateBuildStage = STAGE_INITIALIZED;
			}
			return this.hHFilesRequestStartDate;
		}

		void hHFilesRequestStartDate(java.time.Instant hHFilesRequestStartDate) {
			this.hHFilesRequestStartDate = hHFilesRequestStartDate;
			hHFilesRequestStartDateBuildStage = STAGE_INITIALIZED;
		}

		private byte calculatingPoolEvsBuildStage = STAGE_UNINITIALIZED;
		private Boolean calculatingPoolEvs;

		Boolean getCalculatingPoolEvs() {
			if (calculatingPoolEvsBuildStage == STAGE_INITIALIZING)
				throw new IllegalStateException(formatInitCycleMessage());
			if (calculatingPoolEvsBuildStage == STAGE_UNINITIALIZED) {
				calculatingPoolEvsBuildStage = STAGE_INITIALIZING;
				this.calculatingPoolEvs = Objects.requireNonNull(
						ImmutableSettingsState.super.getCalculatingPoolEvs(),
						"calculatingPoolEvs");
				calculatingPoolEvsBuildStage = STAGE_INITIALIZED;
			}
			return this.calculatingPoolEvs;
		}

		void calculatingPoolEvs(Boolean calculatingPoolEvs) {
			this.calculatingPoolEvs = calculatingPoolEvs;
			calculatingPoolEvsBuildStage = STAGE_INITIALIZED;
		}

		private byte logSendingStateBuildStage = STAGE_UNINITIALIZED;
		private LogSendingState logSendingState;

		LogSendingState getLogSendingState() {
			if (logSendingStateBuildStage == STAGE_INITIALIZING)
				throw new IllegalStateException(formatInitCycleMessage());
			if (logSendingStateBuildStage == STAGE_UNINITIALIZED) {
				logSendingStateBuildStage = STAGE_INITIALIZING;
				this.logSendingState = Objects.requireNonNull(
						ImmutableSettingsState.super.getLogSendingState(),
						"logSendingState");
				logSendingStateBuildStage = STAGE_INITIALIZED;
			}
			return this.logSendingState;
		}

		void logSendingState(LogSendingState logSendingState) {
			this.logSendingState = logSendingState;
			logSendingStateBuildStage = STAGE_INITIALIZED;
		}

		private String formatInitCycleMessage() {
			List<String> attributes = new ArrayList<>();
			if (infoBoxTypeBuildStage == STAGE_INITIALIZING) attributes.add("infoBoxType");
			if (gGPokerRegionTypeBuildStage == STAGE_INITIALIZING) attributes.add("gGPokerRegionType");
			if (pokerStarsRegionTypeBuildStage == STAGE_INITIALIZING) attributes.add("pokerStarsRegionType");
			if (iPokerRegionTypeBuildStage == STAGE_INITIALIZING) attributes.add("iPokerRegionType");
			if (partyPokerRegionTypeBuildStage == STAGE_INITIALIZING) attributes.add("partyPokerRegionType");
			if (showNetWonBuildStage == STAGE_INITIALIZING) attributes.add("showNetWon");
			if (showSpinEVBuildStage == STAGE_INITIALIZING) attributes.add("showSpinEV");
			if (showRakeBackBuildStage == STAGE_INITIALIZING) attributes.add("showRakeBack");
			if (showRakeBuildStage == STAGE_INITIALIZING) attributes.add("showRake");
			if (showPoolEVBuildStage == STAGE_INITIALIZING) attributes.add("showPoolEV");
			if (showPoolEVPlusRBBuildStage == STAGE_INITIALIZING) attributes.add("showPoolEVPlusRB");
			if (showPoolEVPlusRBPerHourBuildStage == STAGE_INITIALIZING) attributes.add("showPoolEVPlusRBPerHour");
			if (showSpinEVPlusRBBuildStage == STAGE_INITIALIZING) attributes.add("showSpinEVPlusRB");
			if (showSpinEVPlusRBPerHourBuildStage == STAGE_INITIALIZING) attributes.add("showSpinEVPlusRBPerHour");
			if (showDaysPlayedBuildStage == STAGE_INITIALIZING) attributes.add("showDaysPlayed");
			if (hHFilesRequestStartDateBuildStage == STAGE_INITIALIZING) attributes.add("hHFilesRequestStartDate");
			if (calculatingPoolEvsBuildStage == STAGE_INITIALIZING) attributes.add("calculatingPoolEvs");
			if (logSendingStateBuildStage == STAGE_INITIALIZING) attributes.add("logSendingState");
			return "Cannot build SettingsState, attribute initializers form cycle " + attributes;
		}
	}

	/**
	 * @return The value of the {@code infoBoxType} attribute
	 */
	@Override
	public InfoBoxType getInfoBoxType() {
		InitShim shim = this.initShim;
		return shim != null
				? shim.getInfoBoxType()
				: this.infoBoxType;
	}

	/**
	 * @return The value of the {@code gGPokerRegionType} attribute
	 */
	@Override
	public GGPokerRegionType getGGPokerRegionType() {
		InitShim shim = this.initShim;
		return shim != null
				? shim.getGGPokerRegionType()
				: this.gGPokerRegionType;
	}

	/**
	 * @return The value of the {@code pokerStarsRegionType} attribute
	 */
	@Override
	public PokerStarsRegionType getPokerStarsRegionType() {
		InitShim shim = this.initShim;
		return shim != null
				? shim.getPokerStarsRegionType()
				: this.pokerStarsRegionType;
	}

	/**
	 * @return The value of the {@code iPokerRegionType} attribute
	 */
	@Override
	public IPokerRegionType getIPokerRegionType() {
		InitShim shim = this.initShim;
		return shim != null
				? shim.getIPokerRegionType()
				: this.iPokerRegionType;
	}

	/**
	 * @return The value of the {@code partyPokerRegionType} attribute
	 */
	@Override
	public PartyPokerRegionType getPartyPokerRegionType() {
		InitShim shim = this.initShim;
		return shim != null
				? shim.getPartyPokerRegionType()
				: this.partyPokerRegionType;
	}

	/**
	 * @return The value of the {@code showNetWon} attribute
	 */
	@Override
	public boolean getShowNetWon() {
		InitShim shim = this.initShim;
		return shim != null
				? shim.getShowNetWon()
				: this.showNetWon;
	}

	/**
	 * @return The value of the {@code showSpinEV} attribute
	 */
	@Override
	public boolean getShowSpinEV() {
		InitShim shim = this.initShim;
		return shim != null
				? shim.getShowSpinEV()
				: this.showSpinEV;
	}

	/**
	 * @return The value of the {@code showRakeBack} attribute
	 */
	@Override
	public boolean getShowRakeBack() {
		InitShim shim = this.initShim;
		return shim != null
				? shim.getShowRakeBack()
				: this.showRakeBack;
	}

	/**
	 * @return The value of the {@code showRake} attribute
	 */
	@Override
	public boolean getShowRake() {
		InitShim shim = this.initShim;
		return shim != null
				? shim.getShowRake()
				: this.showRake;
	}

	/**
	 * @return The value of the {@code showPoolEV} attribute
	 */
	@Override
	public boolean getShowPoolEV() {
		InitShim shim = this.initShim;
		return shim != null
				? shim.getShowPoolEV()
				: this.showPoolEV;
	}

	/**
	 * @return The value of the {@code showPoolEVPlusRB} attribute
	 */
	@Override
	public boolean getShowPoolEVPlusRB() {
		InitShim shim = this.initShim;
		return shim != null
				? shim.getShowPoolEVPlusRB()
				: this.showPoolEVPlusRB;
	}

	/**
	 * @return The value of the {@code showPoolEVPlusRBPerHour} attribute
	 */
	@Override
	public boolean getShowPoolEVPlusRBPerHour() {
		InitShim shim = this.initShim;
		return shim != null
				? shim.getShowPoolEVPlusRBPerHour()
				: this.showPoolEVPlusRBPerHour;
	}

	/**
	 * @return The value of the {@code showSpinEVPlusRB} attribute
	 */
	@Override
	public boolean getShowSpinEVPlusRB() {
		InitShim shim = this.initShim;
		return shim != null
				? shim.getShowSpinEVPlusRB()
				: this.showSpinEVPlusRB;
	}

	/**
	 * @return The value of the {@code showSpinEVPlusRBPerHour} attribute
	 */
	@Override
	public boolean getShowSpinEVPlusRBPerHour() {
		InitShim shim = this.initShim;
		return shim != null
				? shim.getShowSpinEVPlusRBPerHour()
				: this.showSpinEVPlusRBPerHour;
	}

	/**
	 * @return The value of the {@code showDaysPlayed} attribute
	 */
	@Override
	public boolean getShowDaysPlayed() {
		InitShim shim = this.initShim;
		return shim != null
				? shim.getShowDaysPlayed()
				: this.showDaysPlayed;
	}

	/**
	 * @return The value of the {@code hHFilesRequestStartDate} attribute
	 */
	@Override
	public java.time.Instant getHHFilesRequestStartDate() {
		InitShim shim = this.initShim;
		return shim != null
				? shim.getHHFilesRequestStartDate()
				: this.hHFilesRequestStartDate;
	}

	/**
	 * @return The value of the {@code calculatingPoolEvs} attribute
	 */
	@Override
	public Boolean getCalculatingPoolEvs() {
		InitShim shim = this.initShim;
		return shim != null
				? shim.getCalculatingPoolEvs()
				: this.calculatingPoolEvs;
	}

	/**
	 * @return The value of the {@code logSendingState} attribute
	 */
	@Override
	public LogSendingState getLogSendingState() {
		InitShim shim = this.initShim;
		return shim != null
				? shim.getLogSendingState()
				: this.logSendingState;
	}

	/**
	 * Copy the current immutable object by setting a value for the {@link SettingsState#getInfoBoxType() infoBoxType} attribute.
	 * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
	 * @param value A new value for infoBoxType
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutableSettingsState withInfoBoxType(InfoBoxType value) {
		InfoBoxType newValue = Objects.requireNonNull(value, "infoBoxType");
		if (this.infoBoxType == newValue) return this;
		return new ImmutableSettingsState(
				newValue,
				this.gGPokerRegionType,
				this.pokerStarsRegionType,
				this.iPokerRegionType,
				this.partyPokerRegionType,
				this.showNetWon,
				this.showSpinEV,
				this.showRakeBack,
				this.showRake,
				this.showPoolEV,
				this.showPoolEVPlusRB,
				this.showPoolEVPlusRBPerHour,
				this.showSpinEVPlusRB,
				this.showSpinEVPlusRBPerHour,
				this.showDaysPlayed,
				this.hHFilesRequestStartDate,
				this.calculatingPoolEvs,
				this.logSendingState);
	}

	/**
	 * Copy the current immutable object by setting a value for the {@link SettingsState#getGGPokerRegionType() gGPokerRegionType} attribute.
	 * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
	 * @param value A new value for gGPokerRegionType
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutableSettingsState withGGPokerRegionType(GGPokerRegionType value) {
		GGPokerRegionType newValue = Objects.requireNonNull(value, "gGPokerRegionType");
		if (this.gGPokerRegionType == newValue) return this;
		return new ImmutableSettingsState(
				this.infoBoxType,
				newValue,
				this.pokerStarsRegionType,
				this.iPokerRegionType,
				this.partyPokerRegionType,
				this.showNetWon,
				this.showSpinEV,
				this.showRakeBack,
				this.showRake,
				this.showPoolEV,
				this.showPoolEVPlusRB,
				this.showPoolEVPlusRBPerHour,
				this.showSpinEVPlusRB,
				this.showSpinEVPlusRBPerHour,
				this.showDaysPlayed,
				this.hHFilesRequestStartDate,
				this.calculatingPoolEvs,
				this.logSendingState);
	}

	/**
	 * Copy the current immutable object by setting a value for the {@link SettingsState#getPokerStarsRegionType() pokerStarsRegionType} attribute.
	 * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
	 * @param value A new value for pokerStarsRegionType
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutableSettingsState withPokerStarsRegionType(PokerStarsRegionType value) {
		PokerStarsRegionType newValue = Objects.requireNonNull(value, "pokerStarsRegionType");
		if (this.pokerStarsRegionType == newValue) return this;
		return new ImmutableSettingsState(
				this.infoBoxType,
				this.gGPokerRegionType,
				newValue,
				this.iPokerRegionType,
				this.partyPokerRegionType,
				this.showNetWon,
				this.showSpinEV,
				this.showRakeBack,
				this.showRake,
				this.showPoolEV,
				this.showPoolEVPlusRB,
				this.showPoolEVPlusRBPerHour,
				this.showSpinEVPlusRB,
				this.showSpinEVPlusRBPerHour,
				this.showDaysPlayed,
				this.hHFilesRequestStartDate,
				this.calculatingPoolEvs,
				this.logSendingState);
	}

	/**
	 * Copy the current immutable object by setting a value for the {@link SettingsState#getIPokerRegionType() iPokerRegionType} attribute.
	 * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
	 * @param value A new value for iPokerRegionType
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutableSettingsState withIPokerRegionType(IPokerRegionType value) {
		IPokerRegionType newValue = Objects.requireNonNull(value, "iPokerRegionType");
		if (this.iPokerRegionType == newValue) return this;
		return new ImmutableSettingsState(
				this.infoBoxType,
				this.gGPokerRegionType,
				this.pokerStarsRegionType,
				newValue,
				this.partyPokerRegionType,
				this.showNetWon,
				this.showSpinEV,
				this.showRakeBack,
				this.showRake,
				this.showPoolEV,
				this.showPoolEVPlusRB,
				this.showPoolEVPlusRBPerHour,
				this.showSpinEVPlusRB,
				this.showSpinEVPlusRBPerHour,
				this.showDaysPlayed,
				this.hHFilesRequestStartDate,
				this.calculatingPoolEvs,
				this.logSendingState);
	}

	/**
	 * Copy the current immutable object by setting a value for the {@link SettingsState#getPartyPokerRegionType() partyPokerRegionType} attribute.
	 * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
	 * @param value A new value for partyPokerRegionType
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutableSettingsState withPartyPokerRegionType(PartyPokerRegionType value) {
		PartyPokerRegionType newValue = Objects.requireNonNull(value, "partyPokerRegionType");
		if (this.partyPokerRegionType == newValue) return this;
		return new ImmutableSettingsState(
				this.infoBoxType,
				this.gGPokerRegionType,
				this.pokerStarsRegionType,
				this.iPokerRegionType,
				newValue,
				this.showNetWon,
				this.showSpinEV,
				this.showRakeBack,
				this.showRake,
				this.showPoolEV,
				this.showPoolEVPlusRB,
				this.showPoolEVPlusRBPerHour,
				this.showSpinEVPlusRB,
				this.showSpinEVPlusRBPerHour,
				this.showDaysPlayed,
				this.hHFilesRequestStartDate,
				this.calculatingPoolEvs,
				this.logSendingState);
	}

	/**
	 * Copy the current immutable object by setting a value for the {@link SettingsState#getShowNetWon() showNetWon} attribute.
	 * A value equality check is used to prevent copying of the same value by returning {@code this}.
	 * @param value A new value for showNetWon
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutableSettingsState withShowNetWon(boolean value) {
		if (this.showNetWon == value) return this;
		return new ImmutableSettingsState(
				this.infoBoxType,
				this.gGPokerRegionType,
				this.pokerStarsRegionType,
				this.iPokerRegionType,
				this.partyPokerRegionType,
				value,
				this.showSpinEV,
				this.showRakeBack,
				this.showRake,
				this.showPoolEV,
				this.showPoolEVPlusRB,
				this.showPoolEVPlusRBPerHour,
				this.showSpinEVPlusRB,
				this.showSpinEVPlusRBPerHour,
				this.showDaysPlayed,
				this.hHFilesRequestStartDate,
				this.calculatingPoolEvs,
				this.logSendingState);
	}

	/**
	 * Copy the current immutable object by setting a value for the {@link SettingsState#getShowSpinEV() showSpinEV} attribute.
	 * A value equality check is used to prevent copying of the same value by returning {@code this}.
	 * @param value A new value for showSpinEV
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutableSettingsState withShowSpinEV(boolean value) {
		if (this.showSpinEV == value) return this;
		return new ImmutableSettingsState(
				this.infoBoxType,
				this.gGPokerRegionType,
				this.pokerStarsRegionType,
				this.iPokerRegionType,
				this.partyPokerRegionType,
				this.showNetWon,
				value,
				this.showRakeBack,
				this.showRake,
				this.showPoolEV,
				this.showPoolEVPlusRB,
				this.showPoolEVPlusRBPerHour,
				this.showSpinEVPlusRB,
				this.showSpinEVPlusRBPerHour,
				this.showDaysPlayed,
				this.hHFilesRequestStartDate,
				this.calculatingPoolEvs,
				this.logSendingState);
	}

	/**
	 * Copy the current immutable object by setting a value for the {@link SettingsState#getShowRakeBack() showRakeBack} attribute.
	 * A value equality check is used to prevent copying of the same value by returning {@code this}.
	 * @param value A new value for showRakeBack
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutableSettingsState withShowRakeBack(boolean value) {
		if (this.showRakeBack == value) return this;
		return new ImmutableSettingsState(
				this.infoBoxType,
				this.gGPokerRegionType,
				this.pokerStarsRegionType,
				this.iPokerRegionType,
				this.partyPokerRegionType,
				this.showNetWon,
				this.showSpinEV,
				value,
				this.showRake,
				this.showPoolEV,
				this.showPoolEVPlusRB,
				this.showPoolEVPlusRBPerHour,
				this.showSpinEVPlusRB,
				this.showSpinEVPlusRBPerHour,
				this.showDaysPlayed,
				this.hHFilesRequestStartDate,
				this.calculatingPoolEvs,
				this.logSendingState);
	}

	/**
	 * Copy the current immutable object by setting a value for the {@link SettingsState#getShowRake() showRake} attribute.
	 * A value equality check is used to prevent copying of the same value by returning {@code this}.
	 * @param value A new value for showRake
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutableSettingsState withShowRake(boolean value) {
		if (this.showRake == value) return this;
		return new ImmutableSettingsState(
				this.infoBoxType,
				this.gGPokerRegionType,
				this.pokerStarsRegionType,
				this.iPokerRegionType,
				this.partyPokerRegionType,
				this.showNetWon,
				this.showSpinEV,
				this.showRakeBack,
				value,
				this.showPoolEV,
				this.showPoolEVPlusRB,
				this.showPoolEVPlusRBPerHour,
				this.showSpinEVPlusRB,
				this.showSpinEVPlusRBPerHour,
				this.showDaysPlayed,
				this.hHFilesRequestStartDate,
				this.calculatingPoolEvs,
				this.logSendingState);
	}

	/**
	 * Copy the current immutable object by setting a value for the {@link SettingsState#getShowPoolEV() showPoolEV} attribute.
	 * A value equality check is used to prevent copying of the same value by returning {@code this}.
	 * @param value A new value for showPoolEV
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutableSettingsState withShowPoolEV(boolean value) {
		if (this.showPoolEV == value) return this;
		return new ImmutableSettingsState(
				this.infoBoxType,
				this.gGPokerRegionType,
				this.pokerStarsRegionType,
				this.iPokerRegionType,
				this.partyPokerRegionType,
				this.showNetWon,
				this.showSpinEV,
				this.showRakeBack,
				this.showRake,
				value,
				this.showPoolEVPlusRB,
				this.showPoolEVPlusRBPerHour,
				this.showSpinEVPlusRB,
				this.showSpinEVPlusRBPerHour,
				this.showDaysPlayed,
				this.hHFilesRequestStartDate,
				this.calculatingPoolEvs,
				this.logSendingState);
	}

	/**
	 * Copy the current immutable object by setting a value for the {@link SettingsState#getShowPoolEVPlusRB() showPoolEVPlusRB} attribute.
	 * A value equality check is used to prevent copying of the same value by returning {@code this}.
	 * @param value A new value for showPoolEVPlusRB
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutableSettingsState withShowPoolEVPlusRB(boolean value) {
		if (this.showPoolEVPlusRB == value) return this;
		return new ImmutableSettingsState(
				this.infoBoxType,
				this.gGPokerRegionType,
				this.pokerStarsRegionType,
				this.iPokerRegionType,
				this.partyPokerRegionType,
				this.showNetWon,
				this.showSpinEV,
				this.showRakeBack,
				this.showRake,
				this.showPoolEV,
				value,
				this.showPoolEVPlusRBPerHour,
				this.showSpinEVPlusRB,
				this.showSpinEVPlusRBPerHour,
				this.showDaysPlayed,
				this.hHFilesRequestStartDate,
				this.calculatingPoolEvs,
				this.logSendingState);
	}

	/**
	 * Copy the current immutable object by setting a value for the {@link SettingsState#getShowPoolEVPlusRBPerHour() showPoolEVPlusRBPerHour} attribute.
	 * A value equality check is used to prevent copying of the same value by returning {@code this}.
	 * @param value A new value for showPoolEVPlusRBPerHour
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutableSettingsState withShowPoolEVPlusRBPerHour(boolean value) {
		if (this.showPoolEVPlusRBPerHour == value) return this;
		return new ImmutableSettingsState(
				this.infoBoxType,
				this.gGPokerRegionType,
				this.pokerStarsRegionType,
				this.iPokerRegionType,
				this.partyPokerRegionType,
				this.showNetWon,
				this.showSpinEV,
				this.showRakeBack,
				this.showRake,
				this.showPoolEV,
				this.showPoolEVPlusRB,
				value,
				this.showSpinEVPlusRB,
				this.showSpinEVPlusRBPerHour,
				this.showDaysPlayed,
				this.hHFilesRequestStartDate,
				this.calculatingPoolEvs,
				this.logSendingState);
	}

	/**
	 * Copy the current immutable object by setting a value for the {@link SettingsState#getShowSpinEVPlusRB() showSpinEVPlusRB} attribute.
	 * A value equality check is used to prevent copying of the same value by returning {@code this}.
	 * @param value A new value for showSpinEVPlusRB
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutableSettingsState withShowSpinEVPlusRB(boolean value) {
		if (this.showSpinEVPlusRB == value) return this;
		return new ImmutableSettingsState(
				this.infoBoxType,
				this.gGPokerRegionType,
				this.pokerStarsRegionType,
				this.iPokerRegionType,
				this.partyPokerRegionType,
				this.showNetWon,
				this.showSpinEV,
				this.showRakeBack,
				this.showRake,
				this.showPoolEV,
				this.showPoolEVPlusRB,
				this.showPoolEVPlusRBPerHour,
				value,
				this.showSpinEVPlusRBPerHour,
				this.showDaysPlayed,
				this.hHFilesRequestStartDate,
				this.calculatingPoolEvs,
				this.logSendingState);
	}

	/**
	 * Copy the current immutable object by setting a value for the {@link SettingsState#getShowSpinEVPlusRBPerHour() showSpinEVPlusRBPerHour} attribute.
	 * A value equality check is used to prevent copying of the same value by returning {@code this}.
	 * @param value A new value for showSpinEVPlusRBPerHour
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutableSettingsState withShowSpinEVPlusRBPerHour(boolean value) {
		if (this.showSpinEVPlusRBPerHour == value) return this;
		return new ImmutableSettingsState(
				this.infoBoxType,
				this.gGPokerRegionType,
				this.pokerStarsRegionType,
				this.iPokerRegionType,
				this.partyPokerRegionType,
				this.showNetWon,
				this.showSpinEV,
				this.showRakeBack,
				this.showRake,
				this.showPoolEV,
				this.showPoolEVPlusRB,
				this.showPoolEVPlusRBPerHour,
				this.showSpinEVPlusRB,
				value,
				this.showDaysPlayed,
				this.hHFilesRequestStartDate,
				this.calculatingPoolEvs,
				this.logSendingState);
	}

	/**
	 * Copy the current immutable object by setting a value for the {@link SettingsState#getShowDaysPlayed() showDaysPlayed} attribute.
	 * A value equality check is used to prevent copying of the same value by returning {@code this}.
	 * @param value A new value for showDaysPlayed
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutableSettingsState withShowDaysPlayed(boolean value) {
		if (this.showDaysPlayed == value) return this;
		return new ImmutableSettingsState(
				this.infoBoxType,
				this.gGPokerRegionType,
				this.pokerStarsRegionType,
				this.iPokerRegionType,
				this.partyPokerRegionType,
				this.showNetWon,
				this.showSpinEV,
				this.showRakeBack,
				this.showRake,
				this.showPoolEV,
				this.showPoolEVPlusRB,
				this.showPoolEVPlusRBPerHour,
				this.showSpinEVPlusRB,
				this.showSpinEVPlusRBPerHour,
				value,
				this.hHFilesRequestStartDate,
				this.calculatingPoolEvs,
				this.logSendingState);
	}

	/**
	 * Copy the current immutable object by setting a value for the {@link SettingsState#getHHFilesRequestStartDate() hHFilesRequestStartDate} attribute.
	 * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
	 * @param value A new value for hHFilesRequestStartDate
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutableSettingsState withHHFilesRequestStartDate(java.time.Instant value) {
		if (this.hHFilesRequestStartDate == value) return this;
		java.time.Instant newValue = Objects.requireNonNull(value, "hHFilesRequestStartDate");
		return new ImmutableSettingsState(
				this.infoBoxType,
				this.gGPokerRegionType,
				this.pokerStarsRegionType,
				this.iPokerRegionType,
				this.partyPokerRegionType,
				this.showNetWon,
				this.showSpinEV,
				this.showRakeBack,
				this.showRake,
				this.showPoolEV,
				this.showPoolEVPlusRB,
				this.showPoolEVPlusRBPerHour,
				this.showSpinEVPlusRB,
				this.showSpinEVPlusRBPerHour,
				this.showDaysPlayed,
				newValue,
				this.calculatingPoolEvs,
				this.logSendingState);
	}

	/**
	 * Copy the current immutable object by setting a value for the {@link SettingsState#getCalculatingPoolEvs() calculatingPoolEvs} attribute.
	 * A value equality check is used to prevent copying of the same value by returning {@code this}.
	 * @param value A new value for calculatingPoolEvs
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutableSettingsState withCalculatingPoolEvs(Boolean value) {
		Boolean newValue = Objects.requireNonNull(value, "calculatingPoolEvs");
		if (this.calculatingPoolEvs.equals(newValue)) return this;
		return new ImmutableSettingsState(
				this.infoBoxType,
				this.gGPokerRegionType,
				this.pokerStarsRegionType,
				this.iPokerRegionType,
				this.partyPokerRegionType,
				this.showNetWon,
				this.showSpinEV,
				this.showRakeBack,
				this.showRake,
				this.showPoolEV,
				this.showPoolEVPlusRB,
				this.showPoolEVPlusRBPerHour,
				this.showSpinEVPlusRB,
				this.showSpinEVPlusRBPerHour,
				this.showDaysPlayed,
				this.hHFilesRequestStartDate,
				newValue,
				this.logSendingState);
	}

	/**
	 * Copy the current immutable object by setting a value for the {@link SettingsState#getLogSendingState() logSendingState} attribute.
	 * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
	 * @param value A new value for logSendingState
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutableSettingsState withLogSendingState(LogSendingState value) {
		LogSendingState newValue = Objects.requireNonNull(value, "logSendingState");
		if (this.logSendingState == newValue) return this;
		return new ImmutableSettingsState(
				this.infoBoxType,
				this.gGPokerRegionType,
				this.pokerStarsRegionType,
				this.iPokerRegionType,
				this.partyPokerRegionType,
				this.showNetWon,
				this.showSpinEV,
				this.showRakeBack,
				this.showRake,
				this.showPoolEV,
				this.showPoolEVPlusRB,
				this.showPoolEVPlusRBPerHour,
				this.showSpinEVPlusRB,
				this.showSpinEVPlusRBPerHour,
				this.showDaysPlayed,
				this.hHFilesRequestStartDate,
				this.calculatingPoolEvs,
				newValue);
	}

	/**
	 * This instance is equal to all instances of {@code ImmutableSettingsState} that have equal attribute values.
	 * @return {@code true} if {@code this} is equal to {@code another} instance
	 */
	@Override
	public boolean equals(@Nullable Object another) {
		if (this == another) return true;
		return another instanceof ImmutableSettingsState
				&& equalTo(0, (ImmutableSettingsState) another);
	}

	private boolean equalTo(int synthetic, ImmutableSettingsState another) {
		return infoBoxType.equals(another.infoBoxType)
				&& gGPokerRegionType.equals(another.gGPokerRegionType)
				&& pokerStarsRegionType.equals(another.pokerStarsRegionType)
				&& iPokerRegionType.equals(another.iPokerRegionType)
				&& partyPokerRegionType.equals(another.partyPokerRegionType)
				&& showNetWon == another.showNetWon
				&& showSpinEV == another.showSpinEV
				&& showRakeBack == another.showRakeBack
				&& showRake == another.showRake
				&& showPoolEV == another.showPoolEV
				&& showPoolEVPlusRB == another.showPoolEVPlusRB
				&& showPoolEVPlusRBPerHour == another.showPoolEVPlusRBPerHour
				&& showSpinEVPlusRB == another.showSpinEVPlusRB
				&& showSpinEVPlusRBPerHour == another.showSpinEVPlusRBPerHour
				&& showDaysPlayed == another.showDaysPlayed
				&& hHFilesRequestStartDate.equals(another.hHFilesRequestStartDate)
				&& calculatingPoolEvs.equals(another.calculatingPoolEvs)
				&& logSendingState.equals(another.logSendingState);
	}

	/**
	 * Computes a hash code from attributes: {@code infoBoxType}, {@code gGPokerRegionType}, {@code pokerStarsRegionType}, {@code iPokerRegionType}, {@code partyPokerRegionType}, {@code showNetWon}, {@code showSpinEV}, {@code showRakeBack}, {@code showRake}, {@code showPoolEV}, {@code showPoolEVPlusRB}, {@code showPoolEVPlusRBPerHour}, {@code showSpinEVPlusRB}, {@code showSpinEVPlusRBPerHour}, {@code showDaysPlayed}, {@code hHFilesRequestStartDate}, {@code calculatingPoolEvs}, {@code logSendingState}.
	 * @return hashCode value
	 */
	@Override
	public int hashCode() {
		int h = 5381;
		h += (h << 5) + infoBoxType.hashCode();
		h += (h << 5) + gGPokerRegionType.hashCode();
		h += (h << 5) + pokerStarsRegionType.hashCode();
		h += (h << 5) + iPokerRegionType.hashCode();
		h += (h << 5) + partyPokerRegionType.hashCode();
		h += (h << 5) + Booleans.hashCode(showNetWon);
		h += (h << 5) + Booleans.hashCode(showSpinEV);
		h += (h << 5) + Booleans.hashCode(showRakeBack);
		h += (h << 5) + Booleans.hashCode(showRake);
		h += (h << 5) + Booleans.hashCode(showPoolEV);
		h += (h << 5) + Booleans.hashCode(showPoolEVPlusRB);
		h += (h << 5) + Booleans.hashCode(showPoolEVPlusRBPerHour);
		h += (h << 5) + Booleans.hashCode(showSpinEVPlusRB);
		h += (h << 5) + Booleans.hashCode(showSpinEVPlusRBPerHour);
		h += (h << 5) + Booleans.hashCode(showDaysPlayed);
		h += (h << 5) + hHFilesRequestStartDate.hashCode();
		h += (h << 5) + calculatingPoolEvs.hashCode();
		h += (h << 5) + logSendingState.hashCode();
		return h;
	}

	/**
	 * Prints the immutable value {@code SettingsState} with attribute values.
	 * @return A string representation of the value
	 */
	@Override
	public String toString() {
		return MoreObjects.toStringHelper("SettingsState")
				.omitNullValues()
				.add("infoBoxType", infoBoxType)
				.add("gGPokerRegionType", gGPokerRegionType)
				.add("pokerStarsRegionType", pokerStarsRegionType)
				.add("iPokerRegionType", iPokerRegionType)
				.add("partyPokerRegionType", partyPokerRegionType)
				.add("showNetWon", showNetWon)
				.add("showSpinEV", showSpinEV)
				.add("showRakeBack", showRakeBack)
				.add("showRake", showRake)
				.add("showPoolEV", showPoolEV)
				.add("showPoolEVPlusRB", showPoolEVPlusRB)
				.add("showPoolEVPlusRBPerHour", showPoolEVPlusRBPerHour)
				.add("showSpinEVPlusRB", showSpinEVPlusRB)
				.add("showSpinEVPlusRBPerHour", showSpinEVPlusRBPerHour)
				.add("showDaysPlayed", showDaysPlayed)
				.add("hHFilesRequestStartDate", hHFilesRequestStartDate)
				.add("calculatingPoolEvs", calculatingPoolEvs)
				.add("logSendingState", logSendingState)
				.toString();
	}

	/**
	 * Creates an immutable copy of a {@link SettingsState} value.
	 * Uses accessors to get values to initialize the new immutable instance.
	 * If an instance is already immutable, it is returned as is.
	 * @param instance The instance to copy
	 * @return A copied immutable SettingsState instance
	 */
	public static ImmutableSettingsState copyOf(SettingsState instance) {
		if (instance instanceof ImmutableSettingsState) {
			return (ImmutableSettingsState) instance;
		}
		return ImmutableSettingsState.builder()
				.from(instance)
				.build();
	}

	/**
	 * Creates a builder for {@link ImmutableSettingsState ImmutableSettingsState}.
	 * @return A new ImmutableSettingsState builder
	 */
	public static ImmutableSettingsState.Builder builder() {
		return new ImmutableSettingsState.Builder();
	}

	/**
	 * Builds instances of type {@link ImmutableSettingsState ImmutableSettingsState}.
	 * Initialize attributes and then invoke the {@link #build()} method to create an
	 * immutable instance.
	 * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
	 * but instead used immediately to create instances.</em>
	 */
	@org.immutables.value.Generated(from = "SettingsState", generator = "Immutables")
	@javax.annotation.concurrent.NotThreadSafe
	public static final class Builder {
		private static final long OPT_BIT_SHOW_NET_WON = 0x1L;
		private static final long OPT_BIT_SHOW_SPIN_E_V = 0x2L;
		private static final long OPT_BIT_SHOW_RAKE_BACK = 0x4L;
		private static final long OPT_BIT_SHOW_RAKE = 0x8L;
		private static final long OPT_BIT_SHOW_POOL_E_V = 0x10L;
		private static final long OPT_BIT_SHOW_POOL_E_V_PLUS_R_B = 0x20L;
		private static final long OPT_BIT_SHOW_POOL_E_V_PLUS_R_B_PER_HOUR = 0x40L;
		private static final long OPT_BIT_SHOW_SPIN_E_V_PLUS_R_B = 0x80L;
		private static final long OPT_BIT_SHOW_SPIN_E_V_PLUS_R_B_PER_HOUR = 0x100L;
		private static final long OPT_BIT_SHOW_DAYS_PLAYED = 0x200L;
		private long optBits;

		private @Nullable InfoBoxType infoBoxType;
		private @Nullable GGPokerRegionType gGPokerRegionType;
		private @Nullable PokerStarsRegionType pokerStarsRegionType;
		private @Nullable IPokerRegionType iPokerRegionType;
		private @Nullable PartyPokerRegionType partyPokerRegionType;
		private boolean showNetWon;
		private boolean showSpinEV;
		private boolean showRakeBack;
		private boolean showRake;
		private boolean showPoolEV;
		private boolean showPoolEVPlusRB;
		private boolean showPoolEVPlusRBPerHour;
		private boolean showSpinEVPlusRB;
		private boolean showSpinEVPlusRBPerHour;
		private boolean showDaysPlayed;
		private @Nullable java.time.Instant hHFilesRequestStartDate;
		private @Nullable Boolean calculatingPoolEvs;
		private @Nullable LogSendingState logSendingState;

		private Builder() {
		}

		/**
		 * Fill a builder with attribute values from the provided {@code SettingsState} instance.
		 * Regular attribute values will be replaced with those from the given instance.
		 * @param instance The instance from which to copy values
		 * @return {@code this} builder for use in a chained invocation
		 */
		@CanIgnoreReturnValue 
		public final Builder from(SettingsState instance) {
			Objects.requireNonNull(instance, "instance");
			infoBoxType(instance.getInfoBoxType());
			gGPokerRegionType(instance.getGGPokerRegionType());
			pokerStarsRegionType(instance.getPokerStarsRegionType());
			iPokerRegionType(instance.getIPokerRegionType());
			partyPokerRegionType(instance.getPartyPokerRegionType());
			showNetWon(instance.getShowNetWon());
			showSpinEV(instance.getShowSpinEV());
			showRakeBack(instance.getShowRakeBack());
			showRake(instance.getShowRake());
			showPoolEV(instance.getShowPoolEV());
			showPoolEVPlusRB(instance.getShowPoolEVPlusRB());
			showPoolEVPlusRBPerHour(instance.getShowPoolEVPlusRBPerHour());
			showSpinEVPlusRB(instance.getShowSpinEVPlusRB());
			showSpinEVPlusRBPerHour(instance.getShowSpinEVPlusRBPerHour());
			showDaysPlayed(instance.getShowDaysPlayed());
			hHFilesRequestStartDate(instance.getHHFilesRequestStartDate());
			calculatingPoolEvs(instance.getCalculatingPoolEvs());
			logSendingState(instance.getLogSendingState());
			return this;
		}

		/**
		 * Initializes the value for the {@link SettingsState#getInfoBoxType() infoBoxType} attribute.
		 * @param infoBoxType The value for infoBoxType 
		 * @return {@code this} builder for use in a chained invocation
		 */
		@CanIgnoreReturnValue 
		public final Builder infoBoxType(InfoBoxType infoBoxType) {
			this.infoBoxType = Objects.requireNonNull(infoBoxType, "infoBoxType");
			return this;
		}

		/**
		 * Initializes the value for the {@link SettingsState#getGGPokerRegionType() gGPokerRegionType} attribute.
		 * @param gGPokerRegionType The value for gGPokerRegionType 
		 * @return {@code this} builder for use in a chained invocation
		 */
		@CanIgnoreReturnValue 
		public final Builder gGPokerRegionType(GGPokerRegionType gGPokerRegionType) {
			this.gGPokerRegionType = Objects.requireNonNull(gGPokerRegionType, "gGPokerRegionType");
			return this;
		}

		/**
		 * Initializes the value for the {@link SettingsState#getPokerStarsRegionType() pokerStarsRegionType} attribute.
		 * @param pokerStarsRegionType The value for pokerStarsRegionType 
		 * @return {@code this} builder for use in a chained invocation
		 */
		@CanIgnoreReturnValue 
		public final Builder pokerStarsRegionType(PokerStarsRegionType pokerStarsRegionType) {
			this.pokerStarsRegionType = Objects.requireNonNull(pokerStarsRegionType, "pokerStarsRegionType");
			return this;
		}

		/**
		 * Initializes the value for the {@link SettingsState#getIPokerRegionType() iPokerRegionType} attribute.
		 * @param iPokerRegionType The value for iPokerRegionType 
		 * @return {@code this} builder for use in a chained invocation
		 */
		@CanIgnoreReturnValue 
		public final Builder iPokerRegionType(IPokerRegionType iPokerRegionType) {
			this.iPokerRegionType = Objects.requireNonNull(iPokerRegionType, "iPokerRegionType");
			return this;
		}

		/**
		 * Initializes the value for the {@link SettingsState#getPartyPokerRegionType() partyPokerRegionType} attribute.
		 * @param partyPokerRegionType The value for partyPokerRegionType 
		 * @return {@code this} builder for use in a chained invocation
		 */
		@CanIgnoreReturnValue 
		public final Builder partyPokerRegionType(PartyPokerRegionType partyPokerRegionType) {
			this.partyPokerRegionType = Objects.requireNonNull(partyPokerRegionType, "partyPokerRegionType");
			return this;
		}

		/**
		 * Initializes the value for the {@link SettingsState#getShowNetWon() showNetWon} attribute.
		 * @param showNetWon The value for showNetWon 
		 * @return {@code this} builder for use in a chained invocation
		 */
		@CanIgnoreReturnValue 
		public final Builder showNetWon(boolean showNetWon) {
			this.showNetWon = showNetWon;
			optBits |= OPT_BIT_SHOW_NET_WON;
			return this;
		}

		/**
		 * Initializes the value for the {@link SettingsState#getShowSpinEV() showSpinEV} attribute.
		 * @param showSpinEV The value for showSpinEV 
		 * @return {@code this} builder for use in a chained invocation
		 */
		@CanIgnoreReturnValue 
		public final Builder showSpinEV(boolean showSpinEV) {
			this.showSpinEV = showSpinEV;
			optBits |= OPT_BIT_SHOW_SPIN_E_V;
			return this;
		}

		/**
		 * Initializes the value for the {@link SettingsState#getShowRakeBack() showRakeBack} attribute.
		 * @param showRakeBack The value for showRakeBack 
		 * @return {@code this} builder for use in a chained invocation
		 */
		@CanIgnoreReturnValue 
		public final Builder showRakeBack(boolean showRakeBack) {
			this.showRakeBack = showRakeBack;
			optBits |= OPT_BIT_SHOW_RAKE_BACK;
			return this;
		}

		/**
		 * Initializes the value for the {@link SettingsState#getShowRake() showRake} attribute.
		 * @param showRake The value for showRake 
		 * @return {@code this} builder for use in a chained invocation
		 */
		@CanIgnoreReturnValue 
		public final Builder showRake(boolean showRake) {
			this.showRake = showRake;
			optBits |= OPT_BIT_SHOW_RAKE;
			return this;
		}

		/**
		 * Initializes the value for the {@link SettingsState#getShowPoolEV() showPoolEV} attribute.
		 * @param showPoolEV The value for showPoolEV 
		 * @return {@code this} builder for use in a chained invocation
		 */
		@CanIgnoreReturnValue 
		public final Builder showPoolEV(boolean showPoolEV) {
			this.showPoolEV = showPoolEV;
			optBits |= OPT_BIT_SHOW_POOL_E_V;
			return this;
		}

		/**
		 * Initializes the value for the {@link SettingsState#getShowPoolEVPlusRB() showPoolEVPlusRB} attribute.
		 * @param showPoolEVPlusRB The value for showPoolEVPlusRB 
		 * @return {@code this} builder for use in a chained invocation
		 */
		@CanIgnoreReturnValue 
		public final Builder showPoolEVPlusRB(boolean showPoolEVPlusRB) {
			this.showPoolEVPlusRB = showPoolEVPlusRB;
			optBits |= OPT_BIT_SHOW_POOL_E_V_PLUS_R_B;
			return this;
		}

		/**
		 * Initializes the value for the {@link SettingsState#getShowPoolEVPlusRBPerHour() showPoolEVPlusRBPerHour} attribute.
		 * @param showPoolEVPlusRBPerHour The value for showPoolEVPlusRBPerHour 
		 * @return {@code this} builder for use in a chained invocation
		 */
		@CanIgnoreReturnValue 
		public final Builder showPoolEVPlusRBPerHour(boolean showPoolEVPlusRBPerHour) {
			this.showPoolEVPlusRBPerHour = showPoolEVPlusRBPerHour;
			optBits |= OPT_BIT_SHOW_POOL_E_V_PLUS_R_B_PER_HOUR;
			return this;
		}

		/**
		 * Initializes the value for the {@link SettingsState#getShowSpinEVPlusRB() showSpinEVPlusRB} attribute.
		 * @param showSpinEVPlusRB The value for showSpinEVPlusRB 
		 * @return {@code this} builder for use in a chained invocation
		 */
		@CanIgnoreReturnValue 
		public final Builder showSpinEVPlusRB(boolean showSpinEVPlusRB) {
			this.showSpinEVPlusRB = showSpinEVPlusRB;
			optBits |= OPT_BIT_SHOW_SPIN_E_V_PLUS_R_B;
			return this;
		}

		/**
		 * Initializes the value for the {@link SettingsState#getShowSpinEVPlusRBPerHour() showSpinEVPlusRBPerHour} attribute.
		 * @param showSpinEVPlusRBPerHour The value for showSpinEVPlusRBPerHour 
		 * @return {@code this} builder for use in a chained invocation
		 */
		@CanIgnoreReturnValue 
		public final Builder showSpinEVPlusRBPerHour(boolean showSpinEVPlusRBPerHour) {
			this.showSpinEVPlusRBPerHour = showSpinEVPlusRBPerHour;
			optBits |= OPT_BIT_SHOW_SPIN_E_V_PLUS_R_B_PER_HOUR;
			return this;
		}

		/**
		 * Initializes the value for the {@link SettingsState#getShowDaysPlayed() showDaysPlayed} attribute.
		 * @param showDaysPlayed The value for showDaysPlayed 
		 * @return {@code this} builder for use in a chained invocation
		 */
		@CanIgnoreReturnValue 
		public final Builder showDaysPlayed(boolean showDaysPlayed) {
			this.showDaysPlayed = showDaysPlayed;
			optBits |= OPT_BIT_SHOW_DAYS_PLAYED;
			return this;
		}

		/**
		 * Initializes the value for the {@link SettingsState#getHHFilesRequestStartDate() hHFilesRequestStartDate} attribute.
		 * @param hHFilesRequestStartDate The value for hHFilesRequestStartDate 
		 * @return {@code this} builder for use in a chained invocation
		 */
		@CanIgnoreReturnValue 
		public final Builder hHFilesRequestStartDate(java.time.Instant hHFilesRequestStartDate) {
			this.hHFilesRequestStartDate = Objects.requireNonNull(hHFilesRequestStartDate, "hHFilesRequestStartDate");
			return this;
		}

		/**
		 * Initializes the value for the {@link SettingsState#getCalculatingPoolEvs() calculatingPoolEvs} attribute.
		 * @param calculatingPoolEvs The value for calculatingPoolEvs 
		 * @return {@code this} builder for use in a chained invocation
		 */
		@CanIgnoreReturnValue 
		public final Builder calculatingPoolEvs(Boolean calculatingPoolEvs) {
			this.calculatingPoolEvs = Objects.requireNonNull(calculatingPoolEvs, "calculatingPoolEvs");
			return this;
		}

		/**
		 * Initializes the value for the {@link SettingsState#getLogSendingState() logSendingState} attribute.
		 * @param logSendingState The value for logSendingState 
		 * @return {@code this} builder for use in a chained invocation
		 */
		@CanIgnoreReturnValue 
		public final Builder logSendingState(LogSendingState logSendingState) {
			this.logSendingState = Objects.requireNonNull(logSendingState, "logSendingState");
			return this;
		}

		/**
		 * Builds a new {@link ImmutableSettingsState ImmutableSettingsState}.
		 * @return An immutable instance of SettingsState
		 */
		public ImmutableSettingsState build() {
			return new ImmutableSettingsState(this);
		}

		private boolean showNetWonIsSet() {
			return (optBits & OPT_BIT_SHOW_NET_WON) != 0;
		}

		private boolean showSpinEVIsSet() {
			return (optBits & OPT_BIT_SHOW_SPIN_E_V) != 0;
		}

		private boolean showRakeBackIsSet() {
			return (optBits & OPT_BIT_SHOW_RAKE_BACK) != 0;
		}

		private boolean showRakeIsSet() {
			return (optBits & OPT_BIT_SHOW_RAKE) != 0;
		}

		private boolean showPoolEVIsSet() {
			return (optBits & OPT_BIT_SHOW_POOL_E_V) != 0;
		}

		private boolean showPoolEVPlusRBIsSet() {
			return (optBits & OPT_BIT_SHOW_POOL_E_V_PLUS_R_B) != 0;
		}

		private boolean showPoolEVPlusRBPerHourIsSet() {
			return (optBits & OPT_BIT_SHOW_POOL_E_V_PLUS_R_B_PER_HOUR) != 0;
		}

		private boolean showSpinEVPlusRBIsSet() {
			return (optBits & OPT_BIT_SHOW_SPIN_E_V_PLUS_R_B) != 0;
		}

		private boolean showSpinEVPlusRBPerHourIsSet() {
			return (optBits & OPT_BIT_SHOW_SPIN_E_V_PLUS_R_B_PER_HOUR) != 0;
		}

		private boolean showDaysPlayedIsSet() {
			return (optBits & OPT_BIT_SHOW_DAYS_PLAYED) != 0;
		}
	}

	@org.immutables.value.Generated(from = "SettingsState", generator = "Immutables")
	private static class SerialForm implements java.io.Serializable {
		private static final long serialVersionUID = 0L;

		private final String[] names;
		private final Object[] values;

		SerialForm(ImmutableSettingsState instance) {
			List<String> names = new ArrayList<>(18);
			List<Object> values = new ArrayList<>(18);
			names.add("infoBoxType");
			values.add(instance.getInfoBoxType());
			names.add("gGPokerRegionType");
			values.add(instance.getGGPokerRegionType());
			names.add("pokerStarsRegionType");
			values.add(instance.getPokerStarsRegionType());
			names.add("iPokerRegionType");
			values.add(instance.getIPokerRegionType());
			names.add("partyPokerRegionType");
			values.add(instance.getPartyPokerRegionType());
			names.add("showNetWon");
			values.add(Boolean.valueOf(instance.getShowNetWon()));
			names.add("showSpinEV");
			values.add(Boolean.valueOf(instance.getShowSpinEV()));
			names.add("showRakeBack");
			values.add(Boolean.valueOf(instance.getShowRakeBack()));
			names.add("showRake");
			values.add(Boolean.valueOf(instance.getShowRake()));
			names.add("showPoolEV");
			values.add(Boolean.valueOf(instance.getShowPoolEV()));
			names.add("showPoolEVPlusRB");
			values.add(Boolean.valueOf(instance.getShowPoolEVPlusRB()));
			names.add("showPoolEVPlusRBPerHour");
			values.add(Boolean.valueOf(instance.getShowPoolEVPlusRBPerHour()));
			names.add("showSpinEVPlusRB");
			values.add(Boolean.valueOf(instance.getShowSpinEVPlusRB()));
			names.add("showSpinEVPlusRBPerHour");
			values.add(Boolean.valueOf(instance.getShowSpinEVPlusRBPerHour()));
			names.add("showDaysPlayed");
			values.add(Boolean.valueOf(instance.getShowDaysPlayed()));
			names.add("hHFilesRequestStartDate");
			values.add(instance.getHHFilesRequestStartDate());
			names.add("calculatingPoolEvs");
			values.add(instance.getCalculatingPoolEvs());
			names.add("logSendingState");
			values.add(instance.getLogSendingState());
			this.names = names.toArray(new String[names.size()]);
			this.values = values.toArray();
		}

		Object readResolve() {
			ImmutableSettingsState.Builder builder = ImmutableSettingsState.builder();
			for (int i = 0; i < names.length; i++) {
				String name = names[i];
				
				if ("infoBoxType".equals(name)) 
					builder.infoBoxType((InfoBoxType) toSingle("infoBoxType", values[i]));
				else if ("gGPokerRegionType".equals(name)) 
					builder.gGPokerRegionType((GGPokerRegionType) toSingle("gGPokerRegionType", values[i]));
				else if ("pokerStarsRegionType".equals(name)) 
					builder.pokerStarsRegionType((PokerStarsRegionType) toSingle("pokerStarsRegionType", values[i]));
				else if ("iPokerRegionType".equals(name)) 
					builder.iPokerRegionType((IPokerRegionType) toSingle("iPokerRegionType", values[i]));
				else if ("partyPokerRegionType".equals(name)) 
					builder.partyPokerRegionType((PartyPokerRegionType) toSingle("partyPokerRegionType", values[i]));
				else if ("showNetWon".equals(name)) 
					builder.showNetWon((Boolean) toSingle("showNetWon", values[i]));
				else if ("showSpinEV".equals(name)) 
					builder.showSpinEV((Boolean) toSingle("showSpinEV", values[i]));
				else if ("showRakeBack".equals(name)) 
					builder.showRakeBack((Boolean) toSingle("showRakeBack", values[i]));
				else if ("showRake".equals(name)) 
					builder.showRake((Boolean) toSingle("showRake", values[i]));
				else if ("showPoolEV".equals(name)) 
					builder.showPoolEV((Boolean) toSingle("showPoolEV", values[i]));
				else if ("showPoolEVPlusRB".equals(name)) 
					builder.showPoolEVPlusRB((Boolean) toSingle("showPoolEVPlusRB", values[i]));
				else if ("showPoolEVPlusRBPerHour".equals(name)) 
					builder.showPoolEVPlusRBPerHour((Boolean) toSingle("showPoolEVPlusRBPerHour", values[i]));
				else if ("showSpinEVPlusRB".equals(name)) 
					builder.showSpinEVPlusRB((Boolean) toSingle("showSpinEVPlusRB", values[i]));
				else if ("showSpinEVPlusRBPerHour".equals(name)) 
					builder.showSpinEVPlusRBPerHour((Boolean) toSingle("showSpinEVPlusRBPerHour", values[i]));
				else if ("showDaysPlayed".equals(name)) 
					builder.showDaysPlayed((Boolean) toSingle("showDaysPlayed", values[i]));
				else if ("hHFilesRequestStartDate".equals(name)) 
					builder.hHFilesRequestStartDate((java.time.Instant) toSingle("hHFilesRequestStartDate", values[i]));
				else if ("calculatingPoolEvs".equals(name)) 
					builder.calculatingPoolEvs((Boolean) toSingle("calculatingPoolEvs", values[i]));
				else if ("logSendingState".equals(name)) 
					builder.logSendingState((LogSendingState) toSingle("logSendingState", values[i]));
			}
			return builder.build();
		}

		private static Object toSingle(String attribute, Object value) {
			if (value instanceof Object[]) {
				Object[] scalars = (Object[]) value;
				if (scalars.length == 1) {
					return scalars[0];
				}
				throw new IllegalStateException("Cannot extract scalar value for attribute '" + attribute + "' from array of length " + scalars.length);
			}
			return value;
		}
	}

	private Object writeReplace() {
		return new SerialForm(this);
	}
}
