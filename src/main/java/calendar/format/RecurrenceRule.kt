package calendar.format

/*
 * The recurrence rule whose date fields DateFieldFormatter turns into text.
 */
class RecurrenceRule
