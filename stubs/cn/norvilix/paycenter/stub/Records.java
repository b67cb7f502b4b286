/*
 * Stand-in for the paycenter server, not the real paycenter: the in-memory records it keeps since
 * it started. Rows of each DTO type, keyed by the type's first field, looked up by example (the
 * non-null fields of a DTO) or by a map of field names; plus the ledger sums the calls share.
 */
package cn.norvilix.paycenter.stub;

import cn.norvilix.fintech.framework.PageDto;
import cn.norvilix.paycenter.interf.dto.fintechPortal.CompAccountDto;
import cn.norvilix.paycenter.interf.dto.fintechPortal.CompAccountHistTransDto;
import cn.norvilix.paycenter.interf.dto.fintechPortal.DrawJournalDto;
import cn.norvilix.paycenter.interf.dto.fintechPortal.PayJournalDto;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class Records {

	private final Map<Class<?>, List<Object>> rows = new HashMap<>();
	private long sequence;

	@SuppressWarnings("unchecked")
	public <T> List<T> all(Class<T> type) {
		return (List<T>) rows.computeIfAbsent(type, t -> new ArrayList<>());
	}

	/** Stores the row, with a new key where its key is empty, and answers the key. */
	@SuppressWarnings("unchecked")
	public String add(Object row) {
		Field key = fields(row.getClass()).get(0);
		if (read(key, row) == null) {
			long next = ++sequence;
			write(key, row, key.getType() == Long.class ? Long.valueOf(next)
					: key.getType() == Integer.class ? Integer.valueOf((int) next) : newFlowNo());
		}
		((List<Object>) all(row.getClass())).add(row);
		return String.valueOf(read(key, row));
	}

	public String newFlowNo() {
		return "PC" + today() + String.format("%06d", ++sequence);
	}

	/** The stored row with the DTO's key; a missing one is refused. */
	@SuppressWarnings("unchecked")
	public <T> T stored(T dto) {
		Object key = read(fields(dto.getClass()).get(0), dto);
		T row = (T) byKey(dto.getClass(), key);
		if (row == null) {
			throw new NoSuchElementException(dto.getClass().getSimpleName() + " " + key + " 不存在");
		}
		return row;
	}

	public <T> T byKey(Class<T> type, Object key) {
		Field field = fields(type).get(0);
		return all(type).stream().filter(r -> key != null && Objects.equals(String.valueOf(read(field, r)), String.valueOf(key)))
				.findFirst().orElse(null);
	}

	/** Copies the posted non-null fields onto the stored row with the same key. */
	public String update(Object dto) {
		copy(dto, stored(dto));
		return "success";
	}

	public String delete(Object dto) {
		all(dto.getClass()).remove(stored(dto));
		return "success";
	}

	/** The stored rows whose fields equal the example's non-null fields, oldest first. */
	@SuppressWarnings("unchecked")
	public <T> List<T> list(T example) {
		List<Field> set = fields(example.getClass()).stream().filter(f -> read(f, example) != null).collect(Collectors.toList());
		return all((Class<T>) example.getClass()).stream()
				.filter(r -> set.stream().allMatch(f -> Objects.equals(read(f, r), read(f, example))))
				.collect(Collectors.toList());
	}

	public <T> T find(T example) {
		return list(example).stream().findFirst().orElse(null);
	}

	public <T> T latest(T example) {
		List<T> found = list(example);
		return found.isEmpty() ? null : found.get(found.size() - 1);
	}

	/** The rows whose fields equal the map's entries, for the keys that name a field. */
	public <T> List<T> filter(List<T> from, Class<T> type, Map<String, Object> params) {
		List<Field> named = fields(type).stream()
				.filter(f -> params.get(f.getName()) != null && !f.getName().startsWith("page"))
				.collect(Collectors.toList());
		return from.stream()
				.filter(r -> named.stream().allMatch(f -> String.valueOf(params.get(f.getName())).equals(String.valueOf(read(f, r)))))
				.collect(Collectors.toList());
	}

	public <T> T first(Class<T> type, Map<String, Object> params) {
		return filter(all(type), type, params).stream().findFirst().orElse(null);
	}

	public <T> PageDto<T> page(Class<T> type, Map<String, Object> params) {
		return page(filter(all(type), type, params), params);
	}

	public <T> PageDto<T> page(List<T> found, Map<String, Object> params) {
		int pageNo = params.get("pageNo") == null ? 1 : Integer.parseInt(String.valueOf(params.get("pageNo")));
		int pageSize = params.get("pageSize") == null ? 10 : Integer.parseInt(String.valueOf(params.get("pageSize")));
		List<T> rows = found.stream().skip((long) (pageNo - 1) * pageSize).limit(pageSize).collect(Collectors.toList());
		return new PageDto<>(pageNo, pageSize, (long) found.size(), rows);
	}

	/** Copies the non-null fields that both types name alike, with the same type. */
	public <T> T copy(Object from, T to) {
		for (Field f : fields(from.getClass())) {
			Object value = read(f, from);
			fields(to.getClass()).stream().filter(t -> t.getName().equals(f.getName()) && t.getType() == f.getType())
					.forEach(t -> { if (value != null) write(t, to, value); });
		}
		return to;
	}

	public Object get(Object row, String field) {
		return fields(row.getClass()).stream().filter(f -> f.getName().equals(field)).findFirst().map(f -> read(f, row)).orElse(null);
	}

	public void set(Object row, String field, Object value) {
		fields(row.getClass()).stream().filter(f -> f.getName().equals(field)).forEach(f -> write(f, row, value));
	}

	/** The pay or draw journal with that flowNo. */
	public Object journal(String flowNo) {
		return Stream.concat(all(PayJournalDto.class).stream(), all(DrawJournalDto.class).stream())
				.filter(j -> flowNo != null && flowNo.equals(get(j, "flowNo"))).findFirst().orElse(null);
	}

	/** Whether a journal of that type ("pay" or "draw") has the reqFlowNo and the amount. */
	public boolean matched(String type, String reqFlowNo, String amount) {
		List<?> journals = "draw".equals(type) ? all(DrawJournalDto.class) : all(PayJournalDto.class);
		return journals.stream().anyMatch(j -> Objects.equals(reqFlowNo, get(j, "reqFlowNo"))
				&& amount != null && Long.parseLong(amount) == Long.parseLong(String.valueOf(get(j, "amount"))));
	}

	/** The ledger's sum for the account, over the entries before that day (yyyyMMdd) where one is given. */
	public long balance(String acctNo, String beforeDay) {
		return all(CompAccountHistTransDto.class).stream()
				.filter(t -> t.getAcctNo().equals(acctNo) && (beforeDay == null || t.getWaterTime().compareTo(beforeDay) < 0))
				.mapToLong(t -> (t.getTradeType() == 1 ? 1 : -1) * Long.parseLong(t.getTradeAmount())).sum();
	}

	public String accountName(String compAccountNo) {
		CompAccountDto account = first(CompAccountDto.class, Map.of("compAccountNo", compAccountNo));
		return account == null ? null : account.getAccountName();
	}

	public static String today() {
		return LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE);
	}

	public static String now(String pattern) {
		return LocalDateTime.now().format(DateTimeFormatter.ofPattern(pattern));
	}

	private static List<Field> fields(Class<?> type) {
		return Arrays.stream(type.getDeclaredFields()).filter(f -> !Modifier.isStatic(f.getModifiers()) && !f.isSynthetic())
				.peek(f -> f.setAccessible(true)).collect(Collectors.toList());
	}

	private static Object read(Field f, Object row) {
		try {
			return f.get(row);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	private static void write(Field f, Object row, Object value) {
		try {
			f.set(row, value);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}
}
