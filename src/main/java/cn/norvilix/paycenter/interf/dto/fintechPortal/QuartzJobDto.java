/*
 * Carries a scheduled job's name, group and class name, together with a trigger's name, group,
 * interval, count, cron expression, time zone id and state, as a mutable bean of ten fields. Each
 * field is set and read through a plain setter and getter. Because the upper-case fields keep
 * their names in their accessors, java.beans derives property names such as TRIGGER_NAME and
 * REPEAT_INTERVAL unchanged. equals, hashCode and toString read all ten fields through the
 * getters, in declaration order.
 */
package cn.norvilix.paycenter.interf.dto.fintechPortal;

import java.math.BigInteger;

/**
 * Only the implicit no-argument constructor exists, so all ten fields start null.
 */
public class QuartzJobDto {
	/**任务名称*/
	private String jobName;
	/**任务分组*/
	private String jobGroupName;
	/**
	 * Held as plain text; nothing in this class checks that it names a loadable class.
	 */
	private String jobClassName;
	private String TRIGGER_NAME;
	private String TRIGGER_GROUP;
	/**失败间隔*/
	private BigInteger REPEAT_INTERVAL;
	/** 尝试次数 */
	private BigInteger TIMES_TRIGGERED;
	/**
	 * Stored unparsed, so an invalid cron expression is accepted here without complaint.
	 */
	private String cronExpression;
	/**
	 * Kept as a string identifier; this class never converts it to a time zone object.
	 */
	private String TIME_ZONE_ID;
	/** 任务状态  */
	private String state;
	
	public String getJobName() {
		return jobName;
	}
	public String getJobGroupName() {
		return jobGroupName;
	}
	public String getJobClassName() {
		return jobClassName;
	}
	public String getTRIGGER_NAME() {
		return TRIGGER_NAME;
	}
	public String getTRIGGER_GROUP() {
		return TRIGGER_GROUP;
	}
	public BigInteger getREPEAT_INTERVAL() {
		return REPEAT_INTERVAL;
	}
	public BigInteger getTIMES_TRIGGERED() {
		return TIMES_TRIGGERED;
	}
	public String getCronExpression() {
		return cronExpression;
	}
	public String getTIME_ZONE_ID() {
		return TIME_ZONE_ID;
	}
	public String getState() {
		return state;
	}
	public void setJobName(String jobName) {
		this.jobName = jobName;
	}
	public void setJobGroupName(String jobGroupName) {
		this.jobGroupName = jobGroupName;
	}
	public void setJobClassName(String jobClassName) {
		this.jobClassName = jobClassName;
	}
	public void setTRIGGER_NAME(String tRIGGER_NAME) {
		// The parameter differs from the field only in letter case, so the bare name on the left
		// resolves to the field without needing this.
		TRIGGER_NAME = tRIGGER_NAME;
	}
	public void setTRIGGER_GROUP(String tRIGGER_GROUP) {
		TRIGGER_GROUP = tRIGGER_GROUP;
	}
	/**
	 * No sign or range check is made, so a negative or very large interval is stored exactly as
	 * given.
	 */
	public void setREPEAT_INTERVAL(BigInteger rEPEAT_INTERVAL) {
		REPEAT_INTERVAL = rEPEAT_INTERVAL;
	}
	public void setTIMES_TRIGGERED(BigInteger tIMES_TRIGGERED) {
		TIMES_TRIGGERED = tIMES_TRIGGERED;
	}
	public void setCronExpression(String cronExpression) {
		this.cronExpression = cronExpression;
	}
	public void setTIME_ZONE_ID(String tIME_ZONE_ID) {
		TIME_ZONE_ID = tIME_ZONE_ID;
	}
	public void setState(String state) {
		this.state = state;
	}
	
	
	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof QuartzJobDto))
			return false;
		QuartzJobDto other = (QuartzJobDto) o;
		// The check is symmetric: the other object must also accept this one, which lets a
		// subclass override canEqual to refuse comparison with the base type.
		if (!other.canEqual(this))
			return false;
		Object this$jobName = this.getJobName();
		Object other$jobName = other.getJobName();
		if (this$jobName == null ? other$jobName != null : !this$jobName.equals(other$jobName))
			return false;
		Object this$jobGroupName = this.getJobGroupName();
		Object other$jobGroupName = other.getJobGroupName();
		if (this$jobGroupName == null ? other$jobGroupName != null : !this$jobGroupName.equals(other$jobGroupName))
			return false;
		Object this$jobClassName = this.getJobClassName();
		Object other$jobClassName = other.getJobClassName();
		if (this$jobClassName == null ? other$jobClassName != null : !this$jobClassName.equals(other$jobClassName))
			return false;
		Object this$TRIGGER_NAME = this.getTRIGGER_NAME();
		Object other$TRIGGER_NAME = other.getTRIGGER_NAME();
		if (this$TRIGGER_NAME == null ? other$TRIGGER_NAME != null : !this$TRIGGER_NAME.equals(other$TRIGGER_NAME))
			return false;
		Object this$TRIGGER_GROUP = this.getTRIGGER_GROUP();
		Object other$TRIGGER_GROUP = other.getTRIGGER_GROUP();
		if (this$TRIGGER_GROUP == null ? other$TRIGGER_GROUP != null : !this$TRIGGER_GROUP.equals(other$TRIGGER_GROUP))
			return false;
		Object this$REPEAT_INTERVAL = this.getREPEAT_INTERVAL();
		Object other$REPEAT_INTERVAL = other.getREPEAT_INTERVAL();
		// BigInteger.equals compares numeric value, so BigInteger.valueOf(5) matches new
		// BigInteger("5").
		if (this$REPEAT_INTERVAL == null ? other$REPEAT_INTERVAL != null
				: !this$REPEAT_INTERVAL.equals(other$REPEAT_INTERVAL))
			return false;
		Object this$TIMES_TRIGGERED = this.getTIMES_TRIGGERED();
		Object other$TIMES_TRIGGERED = other.getTIMES_TRIGGERED();
		if (this$TIMES_TRIGGERED == null ? other$TIMES_TRIGGERED != null
				: !this$TIMES_TRIGGERED.equals(other$TIMES_TRIGGERED))
			return false;
		Object this$cronExpression = this.getCronExpression();
		Object other$cronExpression = other.getCronExpression();
		if (this$cronExpression == null ? other$cronExpression != null
				: !this$cronExpression.equals(other$cronExpression))
			return false;
		Object this$TIME_ZONE_ID = this.getTIME_ZONE_ID();
		Object other$TIME_ZONE_ID = other.getTIME_ZONE_ID();
		if (this$TIME_ZONE_ID == null ? other$TIME_ZONE_ID != null : !this$TIME_ZONE_ID.equals(other$TIME_ZONE_ID))
			return false;
		Object this$state = this.getState();
		Object other$state = other.getState();
		if (this$state == null ? other$state != null : !this$state.equals(other$state))
			return false;
		return true;
	}
	
	protected boolean canEqual(Object other) {
		return other instanceof QuartzJobDto;
	}
	
	@Override
	public int hashCode() {
		// Starts at 1, then for each field multiplies by 59 and adds the field's hash, or 43 for a
		// null, in the same order equals uses. Every instance with all fields null therefore gets
		// one fixed value.
		final int PRIME = 59;
		int result = 1;
		Object $jobName = this.getJobName();
		result = result * PRIME + ($jobName == null ? 43 : $jobName.hashCode());
		Object $jobGroupName = this.getJobGroupName();
		result = result * PRIME + ($jobGroupName == null ? 43 : $jobGroupName.hashCode());
		Object $jobClassName = this.getJobClassName();
		result = result * PRIME + ($jobClassName == null ? 43 : $jobClassName.hashCode());
		Object $TRIGGER_NAME = this.getTRIGGER_NAME();
		result = result * PRIME + ($TRIGGER_NAME == null ? 43 : $TRIGGER_NAME.hashCode());
		Object $TRIGGER_GROUP = this.getTRIGGER_GROUP();
		result = result * PRIME + ($TRIGGER_GROUP == null ? 43 : $TRIGGER_GROUP.hashCode());
		Object $REPEAT_INTERVAL = this.getREPEAT_INTERVAL();
		result = result * PRIME + ($REPEAT_INTERVAL == null ? 43 : $REPEAT_INTERVAL.hashCode());
		Object $TIMES_TRIGGERED = this.getTIMES_TRIGGERED();
		result = result * PRIME + ($TIMES_TRIGGERED == null ? 43 : $TIMES_TRIGGERED.hashCode());
		Object $cronExpression = this.getCronExpression();
		result = result * PRIME + ($cronExpression == null ? 43 : $cronExpression.hashCode());
		Object $TIME_ZONE_ID = this.getTIME_ZONE_ID();
		result = result * PRIME + ($TIME_ZONE_ID == null ? 43 : $TIME_ZONE_ID.hashCode());
		Object $state = this.getState();
		result = result * PRIME + ($state == null ? 43 : $state.hashCode());
		return result;
	}
	
	@Override
	public String toString() {
		// A null field prints as the text null, and the upper-case names appear exactly as
		// declared.
		return "QuartzJobDto(jobName=" + this.getJobName() + ", jobGroupName=" + this.getJobGroupName() + ", jobClassName="
				+ this.getJobClassName() + ", TRIGGER_NAME=" + this.getTRIGGER_NAME() + ", TRIGGER_GROUP="
				+ this.getTRIGGER_GROUP() + ", REPEAT_INTERVAL=" + this.getREPEAT_INTERVAL() + ", TIMES_TRIGGERED="
				+ this.getTIMES_TRIGGERED() + ", cronExpression=" + this.getCronExpression() + ", TIME_ZONE_ID="
				+ this.getTIME_ZONE_ID() + ", state=" + this.getState() + ")";
	}
	
	
	
}
