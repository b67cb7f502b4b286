package cn.norvilix.fintech.framework;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 分页结果
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class PageDto<T> {
	//页码
	private Integer pageNo;
	//每页显示记录数
	private Integer pageSize;
	//总记录数
	private Long total;
	//当前页记录
	private List<T> rows;
}
