-- Stand-in for the configuration metadata upload: records it in the repository owner's schema
-- (&1 = the tablespace).
create table if not exists mgmt_config_uploads (tablespace_name varchar(30), uploaded timestamp);
insert into mgmt_config_uploads values ('&1', current_timestamp);
